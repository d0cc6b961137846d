/*
 * Gson-mapped reply holding its text and the author's user id and nickname, nested inside
 * ChapterPost.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class Reply(
    @SerializedName("content") val content: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_nickname") val userNickname: String
)
