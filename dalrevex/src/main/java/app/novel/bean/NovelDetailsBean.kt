/*
 * Holds one novel-detail payload as Gson maps it from JSON. It carries book metadata, the current
 * chapter and segment, the reader's shelf and subscription state, author and editor data,
 * counters, and nested comment, fan, urge and medal objects. Properties without @SerializedName
 * bind to a JSON key spelled exactly like the property, such as commentlist, price or vipwordnum.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName
import com.dalrevex.modulenovel.bean.NovelCommentItemBean

/**
 * Gson builds this class reflectively without running its constructor, since it has no no-argument
 * one. A key absent from the JSON therefore leaves that property at null, 0 or false even where
 * the Kotlin type is non-null; only firstfans, firsturge, medal and novelTags declare null as
 * expected. secondTypeName is read from any of three keys: secondTypeName, second_typename or
 * second_type_name. isShelf is the one flag typed Boolean, so is_shelf must arrive as a JSON
 * boolean rather than a number, while the other is_ and ispay flags are read as Int.
 */
data class NovelDetailsBean(
    @SerializedName("author_id")
    val authorId: Int,
    @SerializedName("author_info")
    val authorInfo: String,
    @SerializedName("auto_subscribe")
    val autoSubscribe: Int,
    @SerializedName("chapter_cid")
    val chapterCid: Int,
    @SerializedName("chapter_id")
    val chapterId: Int,
    @SerializedName("segment_id")
    val segmentId: Int,
    @SerializedName("chapter_ispay")
    val chapterIspay: Int,
    @SerializedName("chapter_name")
    val chapterName: String,
    @SerializedName("chapter_order")
    val chapterOrder: Int,
    @SerializedName("chapter_uptime")
    val chapterUptime: Int,
    @SerializedName("chapter_vid")
    val chapterVid: Int,
    @SerializedName("novel_chapter")
    val novelChapter: Int,
    @SerializedName("coll_push")
    val collPush: Int,
    val commentlist: List<NovelCommentItemBean>,
    @SerializedName("exp_number")
    val expNumber: Int,
    val firstfans: FanProfile?,
    val firsturge: RankUser?,
    @SerializedName("is_popup")
    val isPopup: Int,
    @SerializedName("is_shelf")
    val isShelf: Boolean,
    @SerializedName("is_subscribe")
    val isSubscribe: Int,
    @SerializedName("last_novel_growroad")
    val lastNovelGrowroad: String,
    val level: String,
    val medal: Medal?,
    @SerializedName("month_ticket")
    val monthTicket: Int,
    @SerializedName("novel_author")
    val novelAuthor: String,
    @SerializedName("novel_comment_number")
    val novelCommentNumber: Int,
    @SerializedName("novel_cover")
    val novelCover: String,
    @SerializedName("novel_createtime")
    val novelCreatetime: Int,
    @SerializedName("editor_name")
    val editorName: String,
    @SerializedName("segment_content")
    val segmentContent: String,
    @SerializedName("novel_hotvalue")
    val novelHotvalue: Int,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("novel_info")
    val novelInfo: String,
    @SerializedName("novel_name")
    val novelName: String,
    @SerializedName("novel_newcid")
    val novelNewcid: Int,
    @SerializedName("novel_newcid_ispay")
    val novelNewcidIspay: Int,
    @SerializedName("novel_newcname")
    val novelNewcname: String,
    @SerializedName("novel_process_name")
    val novelProcessName: String,
    @SerializedName("novel_process")
    val novelProcess: Int,
    @SerializedName("novel_sell")
    val novelSell: Int,
    @SerializedName("novel_sex")
    val novelSex: Int,
    @SerializedName("novel_sign_id")
    val novelSignId: Int,
    @SerializedName("novel_startcid")
    val novelStartcid: Int,
    @SerializedName("novel_status")
    val novelStatus: Int,
    @SerializedName("novel_tags")
    val novelTags: String?,
    @SerializedName("novel_uptime")
    val novelUptime: Int,
    @SerializedName("novel_wordnumber")
    val novelWordnumber: Int,
    val price: String,
    val propscount: Int,
    @SerializedName("rec_ticket")
    val recTicket: Int,
    val rewardcount: Int,
    @SerializedName("second_type")
    val secondType: Int,
    @SerializedName(value = "secondTypeName", alternate = ["second_typename", "second_type_name"])
    val secondTypeName: String,
    @SerializedName("type_id")
    val typeId: Int,
    @SerializedName("type_name")
    val typeName: String,
    val urgenum: String,
    @SerializedName("user_finance_level")
    val userFinanceLevel: Int,
    @SerializedName("user_head")
    val userHead: String,
    @SerializedName("user_id")
    val userId: Int,
    val vipwordnum: String
)
