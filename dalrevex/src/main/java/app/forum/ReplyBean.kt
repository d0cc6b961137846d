/*
 * Holds one reply as parsed by Gson, with its text and the author's numeric id and nickname, and
 * toString prints all three.
 */
package app.forum

import com.google.gson.annotations.SerializedName

data class ReplyBean(
    @SerializedName("content")
    val content: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_nickname")
    val userNickname: String

){
    override fun toString(): String {
        return "Reply(content=$content, userId=$userId, userNickname=$userNickname)"
    }
}
