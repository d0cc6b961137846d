/*
 * Holds one posted book list as an immutable record, pairing its counts, covers, text fields and
 * flag with a User.
 */
package com.galtavia.ireader.user.server.entity

import com.galtavia.ireader.listen.server.entity.User

/**
 * Every property is non-null, so each value must be supplied when an instance is created.
 */
data class MyPostBookListBean(
    val booklist_id:Int,
    val coll_num:Int,
    val info:String,
    val novel_cover_list: List<String>,
    val novel_num:Int,
    val title:String,
    val is_check:Boolean,
    val user:User
)
