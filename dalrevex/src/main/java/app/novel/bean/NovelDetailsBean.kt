package app.novel.bean

import com.google.gson.annotations.SerializedName
import com.dalrevex.modulenovel.bean.NovelCommentItemBean

/**
 * Gson matches JSON keys to these property names, so snake_case names must stay as they are; only
 * secondTypeName maps several keys. Because this class has no no-arg constructor, Gson skips
 * Kotlin's null checks, so a missing key leaves a non-null String or List as null and an Int as 0.
 */
data class NovelDetailsBean(
    val author_id: Int,
    val author_info: String,
    val auto_subscribe: Int,
    val chapter_cid: Int,
    @SerializedName("chapter_id")
    val chapterId: Int,
    @SerializedName("segment_id")
    val segmentId: Int,
    val chapter_ispay: Int,
    @SerializedName("chapter_name")
    val chapterName: String,
    val chapter_order: Int,
    val chapter_uptime: Int,
    val chapter_vid: Int,
    val novel_chapter: Int,
    val coll_push: Int,
    val commentlist: List<NovelCommentItemBean>,
    val exp_number: Int,
    val firstfans: FanProfile?,
    val firsturge: RankUser?,
    val is_popup: Int,
    val is_shelf: Boolean,
    val is_subscribe: Int,
    val last_novel_growroad: String,
    val level: String,
    val medal: Medal?,
    val month_ticket: Int,
    @SerializedName("novel_author")
    val novelAuthor: String,
    val novel_comment_number: Int,
    @SerializedName("novel_cover")
    val novelCover: String,
    val novel_createtime: Int,
    val editor_name: String,
    @SerializedName("segment_content")
    val segmentContent: String,
    val novel_hotvalue: Int,
    @SerializedName("novel_id")
    val novelId: Int,
    val novel_info: String,
    @SerializedName("novel_name")
    val novelName: String,
    val novel_newcid: Int,
    val novel_newcid_ispay: Int,
    val novel_newcname: String,
    val novel_process_name: String,
    val novel_process: Int,
    val novel_sell: Int,
    val novel_sex: Int,
    val novel_sign_id: Int,
    val novel_startcid: Int,
    val novel_status: Int,
    val novel_tags: String?,
    val novel_uptime: Int,
    val novel_wordnumber: Int,
    val price: String,
    val propscount: Int,
    val rec_ticket: Int,
    val rewardcount: Int,
    val second_type: Int,
    @SerializedName(value = "secondTypeName", alternate = ["second_typename", "second_type_name"])
    val secondTypeName: String,
    val type_id: Int,
    val type_name: String,
    val urgenum: String,
    val user_finance_level: Int,
    val user_head: String,
    val user_id: Int,
    val vipwordnum: String
)
