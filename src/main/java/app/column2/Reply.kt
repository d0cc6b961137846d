package app.column2

import app.user.UserInfoBean
import q5.c_2

/**
 * Holds userNickname alongside the full user object; neither field is nullable.
 */
data class Reply(
    @c_2("content")
    val content: String,
    @c_2("user_id")
    val userId: Int,
    @c_2("comment_post_id")
    val commentPostId: Int,
    @c_2("user_nickname")
    val userNickname: String,
    @c_2("user")
    val user: UserInfoBean
)
