package app.novel.bean

import com.google.gson.annotations.SerializedName

// Field names match the JSON keys, which are read by field name.
data class RankUser(
        val number : Int,
        @SerializedName("user_head") val userHead : String,
        @SerializedName("user_id") val userId : Int,
        @SerializedName("user_nickname") val userNickname : String
){
    /**
     * Output is labelled Firsturge, not RankUser, so logs carry that name instead.
     */
    override fun toString(): String {
        return "Firsturge(number=$number, user_head=$userHead, user_id=$userId, user_nickname=$userNickname)"
    }
}
