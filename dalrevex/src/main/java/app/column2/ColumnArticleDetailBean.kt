/*
 * Holds the detail record of a column article as Gson reads it from JSON, with nested author,
 * group, relation and reward-list objects. Fields with @SerializedName get camelCase Kotlin names
 * for their JSON keys. The rest keep the JSON key, snake_case included, as their property name.
 * Being a data class, it gets value equality and copy() over all these fields.
 */
package app.column2

import com.google.gson.annotations.SerializedName

import app.user.UserInfoBean

/**
 * Watch the mapped names: the JSON key update_time fills updatedAt as an Int, while the separate
 * key updated_at fills the String property updated_at. Likewise isding fills isLike. Because
 * recommend_cover is Any, Gson fills it with whatever JSON type arrives, so readers must check its
 * runtime type.
 */
data class ColumnArticleDetailBean(
    @SerializedName("article_count")
    val articleCount: Int,
    @SerializedName("author_id")
    val authorId: Int,
    @SerializedName("author_nickname")
    val authorNickname: String,
    val category_name: String,
    @SerializedName("coll_count")
    val collCount: Int,
    val column_category_id: Int,
    @SerializedName("column_id")
    val columnId: Int,
    val column_sell_status: Int,
    val column_sign_status: Int,
    val column_status: Int,
    @SerializedName("comment_count")
    val commentCount: Int,
    val content: String,
    val cover: String,
    val create_time: Int,
    val created_at: String,
    @SerializedName("follow_count")
    val followCount: Int,
    val group: Group,
    val group_id: Int,
    val hot_value: Int,
    val id: Int,
    val img: String,
    @SerializedName("img_number")
    val imgNumber: Int,
    val increase_comment_count: Int,
    val info: String,
    val is_automatic: Int,
    @SerializedName("is_coll")
    val isColl: Int,
    @SerializedName("is_follow")
    val isFollow: Int,
    @SerializedName("is_pay")
    val isPay: Int,
    @SerializedName("is_subscribe")
    val isSubscribe: Int,
    val is_syn_forum: Int,
    @SerializedName("isding")
    val isLike: Int,
    val last_post_id: Int,
    val last_post_time: Int,
    val last_post_user_id: Int,
    @SerializedName("like_count")
    val likeCount: Int,
    val price: String,
    val recommend_cover: Any,
    val relation: Relation,
    @SerializedName("reward_count")
    val rewardCount: Int,
    val second_cover: String,
    val section_id: Int,
    val section_name: String,
    val share_count: Int,
    val show_status: Int,
    val show_status_name: String,
    val source: Int,
    val status: Int,
    val status_name: String,
    val sub_count: Int,
    val syn_category_id: Int,
    val title: String,
    @SerializedName("update_time")
    val updatedAt: Int,
    val updated_at: String,
    val urge_count: Int,
    val user: UserInfoBean,
    val user_finance_level: Int,
    val user_finance_level_name: String,
    @SerializedName("user_head")
    val authorAvatar: String,
    val user_id: Int,
    val user_reward_list: List<UserInfoBean>,
    @SerializedName("word_number")
    val wordNumber: Int
)
