package app.forum

import app.user.UserInfoBean
import com.google.gson.annotations.SerializedName

/**
 * 论坛帖子数据类
 */
data class ForumItemBean(
    @SerializedName("add_time")
    val addTime: Int,
    @SerializedName("address")
    val address: String,
    @SerializedName("attachment_price")
    val attachmentPrice: String,
    @SerializedName("audio")
    val audio: Any,
    @SerializedName("category")
    val category: Category?,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("coll_count")
    val collCount: Int,
    @SerializedName("column_article_id")
    val columnArticleId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: Any,
    @SerializedName("deleted_user_id")
    val deletedUserId: Any,
    @SerializedName("free_words")
    val freeWords: Int,
    @SerializedName("fuzzy_time")
    val fuzzyTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("images")
    val images: List<ImageBean>,
    @SerializedName("ip")
    val ip: Any,
    @SerializedName("is_block")
    val isBlock: Boolean,
    @SerializedName("is_approved")
    val isApproved: Int,
    @SerializedName("is_coll")
    val isColl: Boolean,
    @SerializedName("is_delete")
    val isDelete: Int,
    @SerializedName("is_display")
    val isDisplay: Int,
    @SerializedName("is_essence")
    val isEssence: Int,
    @SerializedName("is_follow")
    val isFollow: Boolean,
    @SerializedName("is_like")
    val isLike: Boolean,
    @SerializedName("is_site")
    val isSite: Int,
    @SerializedName("is_sticky")
    val isSticky: Int,
    @SerializedName("last_post_id")
    val lastPostId: Int,
    @SerializedName("last_post_time")
    val lastPostTime: Int,
    @SerializedName("last_posted_user_id")
    val lastPostedUserId: Any,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("location")
    val location: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("paid_count")
    val paidCount: Int,
    @SerializedName("post")
    val post: PostBean,
    @SerializedName("post_count")
    val postCount: Int,
    @SerializedName("price")
    val price: String,
    @SerializedName("rewarded_count")
    val rewardedCount: Int,
    @SerializedName("source")
    val source: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("type_name")
    val typeName: String,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user")
    val user: UserInfoBean,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("view_count")
    val viewCount: Int
)
