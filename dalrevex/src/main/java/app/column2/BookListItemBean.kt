package app.column2

import com.google.gson.annotations.SerializedName

/**
 * 功能：书单列表的元素bean
 */
data class BookListItemBean(
    /** 收藏数 */
    @SerializedName("coll_num")
    val collNum: Int,
    /** 书单评论数 */
    @SerializedName("comment_num")
    val commentNum: Int,
    /** 创建时间 */
    @SerializedName("create_time")
    val createTime: Int,
    /** 创建时间 */
    @SerializedName("created_at")
    val createdAt: String,
    /** 女生小说数量 */
    @SerializedName("girl_novel_num")
    val girlNovelNum: Int,
    /** 书单id */
    @SerializedName("id")
    val id: Int,
    /** 书单封面 */
    @SerializedName("img")
    val img: String,
    /** 书单简介 */
    @SerializedName("info")
    val info: String,
    /** 是否已收藏 */
    @SerializedName("is_coll")
    val isColl: Int,
    /** 点赞数 */
    @SerializedName("like_num")
    val likeNum: Int,
    /** 书单里面小说的封面 */
    @SerializedName("novel_imgs")
    val novelImgs: List<String>,
    /** 小说总数 */
    @SerializedName("novel_num")
    val novelNum: Int,
    /** 本书单里的小说id */
    @SerializedName("novels")
    val novels: String,
    /** 状态 */
    @SerializedName("status")
    val status: Int,
    /** 书单标题 */
    @SerializedName("title")
    val title: String,
    /** 更新时间 */
    @SerializedName("update_time")
    val updateTime: Int,
    /** 更新时间 */
    @SerializedName("updated_at")
    val updatedAt: String,
    /** 用户头像 */
    @SerializedName("user_head")
    val userHead: String,
    /** 用户id */
    @SerializedName("user_id")
    val userId: Int,
    /** 用户昵称 */
    @SerializedName("user_nickname")
    val userNickname: String
)
