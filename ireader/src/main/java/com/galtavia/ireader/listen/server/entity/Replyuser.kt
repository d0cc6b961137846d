package com.galtavia.ireader.listen.server.entity

/**
 * The user a post replies to.
 */
data class Replyuser(
    val user_id: Int,
    val user_nickname: String?
)
