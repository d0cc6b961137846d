/*
 * Holds one article record decoded by Gson, with its author, section, price, status and engagement
 * counts. Fields without @SerializedName take their JSON key from the property name, so snake_case
 * names stay as written; annotated fields get camelCase Kotlin names.
 */
package app.column2

import com.google.gson.annotations.SerializedName

data class ArticleBean(
    val author_id: Int,
    @SerializedName("author_nickname")
    val authorNickname: String,
    val coll_count: Int,
    val column_id: Int,
    @SerializedName("comment_count")
    val commentCount: Int,
    val cover: String,
    @SerializedName("create_time")
    val createTime: Int,
    val group_id: Int,
    val hot_value: Int,
    val id: Int,
    val img: List<String>,
    val img_number: Int,
    val info: String,
    val is_pay: Int,
    @SerializedName("like_count")
    val likeCount: Int,
    val price: String,
    val reward_count: Int,
    val second_cover: String,
    val section_id: Int,
    @SerializedName("section_name")
    val sectionName: String,
    val share_count: Int,
    val show_status: Int,
    val show_status_name: String,
    val source: Int,
    val status: Int,
    val status_name: String,
    @SerializedName("sub_count")
    val subscribeCount: Int,
    val title: String,
    val update_time: Int,
    @SerializedName("user_head")
    val userHead: String,
    @SerializedName("user_id")
    val userId: Int,
    val word_number: Int
)
