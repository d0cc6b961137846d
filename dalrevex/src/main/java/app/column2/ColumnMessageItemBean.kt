/*
 * Holds one column comment as Gson decodes it from JSON, nesting the article, the reply post, the
 * reply user and a ColumnOption. Most properties keep the JSON's snake_case keys, and
 * @SerializedName maps the renamed ones.
 */
package app.column2

import app.novel.bean.ReplyPostBean
import app.user.UserInfoBean
import com.google.gson.annotations.SerializedName

/**
 * For replyPost and replyUser, Gson accepts the primary key or any alternate key. This lets one
 * class read payloads that name the reply object or its user differently.
 */
data class ColumnMessageItemBean(
    @SerializedName("article")
    val articleData: Article?,
    val article_id: Int,
    val column_id: Int,
    val comment_post_id: Int,
    val comment_user_id: Int,
    val content: String,
    val create_time: Int,
    val created_at: String,
    val deleted_at: Any,
    val deleted_user_id: Any,
    val filter_content: String,
    val id: Int,
    @SerializedName("img")
    val image: String,
    val ip: String,
    val is_approved: Int,
    val is_delete: Int,
    val isbest: Int,
    val istop: Int,
    val like_count: Int,
    @SerializedName(value = "replyPost", alternate = ["reply", "post"])
    val replyPost: ReplyPostBean,
    @SerializedName("reply_count")
    val replyCount: Int,
    val reply_post_id: Int,
    val reply_user_id: Int,
    val update_time: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName(value = "replyUser", alternate = ["user", "fromuser"])
    val replyUser: UserInfoBean,
    val user_id: Int,
    @SerializedName("filter_option")
    val filterOption : ColumnOption
)
