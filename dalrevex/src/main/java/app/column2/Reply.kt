/*
 * Holds one reply decoded by Gson: its text, the poster's id and nickname, and the comment post
 * id.
 */
package app.column2

import app.user.UserInfoBean
import com.google.gson.annotations.SerializedName

/**
 * user is decoded as a nested UserInfoBean object, separate from the flat userId and userNickname
 * fields.
 */
data class Reply(
    @SerializedName("content")
    val content: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("comment_post_id")
    val commentPostId: Int,
    @SerializedName("user_nickname")
    val userNickname: String,
    @SerializedName("user")
    val user: UserInfoBean
)
