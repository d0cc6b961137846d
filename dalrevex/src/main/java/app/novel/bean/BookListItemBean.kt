/*
 * Holds one book list in the shape Gson decodes it from JSON, with each snake_case key mapped onto
 * a camelCase property through @SerializedName, and a typealias gives it a second name. The img
 * property is typed Any, so its runtime type depends on the JSON value that arrives.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/** The name the book-list screens give this bean. */
typealias BookListItem = BookListItemBean

/**
 * Properties without an annotation, such as id, novels and novelss, are read from JSON keys
 * spelled exactly like the property.
 */
data class BookListItemBean(
    @SerializedName("booklist_id")
    val booklistId: Int,
    @SerializedName("coll_num")
    val collNum: Int,
    @SerializedName("comment_num")
    val commentNum: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("created_at")
    val createdAt: String,
    val id: Int,
    val img: Any,
    val info: String,
    @SerializedName("is_coll")
    val isColl: Int,
    @SerializedName("like_num")
    val likeNum: Int,
    @SerializedName("novel_num")
    val novelNum: Int,
    val novels: String,
    val novelss: List<NovelItemBean>,
    val remark: String,
    val status: Int,
    val title: String,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_head")
    val userHead: String,
    @SerializedName("avatar_frame_image")
    val avatarFrameImage: String?,
    /** The list's author. */
    @SerializedName("user_id")
    val authorId: Int,
    @SerializedName("user_nickname")
    val userNickname: String
)
