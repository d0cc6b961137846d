/*
 * Holds one post or comment decoded by Gson, mapping snake_case JSON keys onto camelCase
 * properties and nesting an optional Reply and a required Special.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * Alternate names apply only when reading; writing always uses the value name, so a commentId read
 * from comment_id is written back as commentId.
 */
data class NovelPostBean (

    @SerializedName("action") val action : String,
    @SerializedName("action_id") val actionId : Int,
    @SerializedName("role_id") val roleId : Int,
    @SerializedName("post_id") val postId : Int,
    @SerializedName(value = "commentId", alternate = ["comment_id", "comment_post_id"]) val commentId : Int,
    @SerializedName("content") val content : String,
    @SerializedName(value = "replyCount", alternate = ["count", "reply_count"]) val replyCount : Int,
    @SerializedName("create_time") val createTime : Int,
    @SerializedName("img") val img : List<String>,
    @SerializedName("like_num") val likeNum : Int,
    @SerializedName("listen_id") val listenId : Int,
    @SerializedName("novel_id") val novelId : Int,
    @SerializedName("reply") val reply : Reply?,
    @SerializedName("reply_id") val replyId : Int,
    @SerializedName(value = "replyPid", alternate = ["reply_pid", "reply_post_id"]) val replyPid : Int,
    @SerializedName("reply_rid") val replyRid : Int,
    @SerializedName("reply_type") val replyType : Int,
    @SerializedName("to_user_id") val toUserId : Int,
    @SerializedName("user_id") val userId : Int,
    @SerializedName("special") val special : Special
)
