/*
 * Holds one chapter's text together with its paging, payment and subscription fields, decoded from
 * JSON by Gson. Unannotated properties are matched by their own names, so renaming one changes
 * which JSON key it reads; the SerializedName ones keep their JSON key under a new property name.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * Because chapter_path is typed Any, Gson fills it with whatever JSON shape arrives, such as a
 * string, number, list or map. audio is the only property declared nullable.
 */
data class NovelChapterContentBean(
    val auto_subscribe: Int,
    val chapter_cid: Int,
    val chapter_comment_number: Int,
    @SerializedName("chapter_id") val chapterId: Int,
    val chapter_islogin: Int,
    @SerializedName("chapter_ispay") val chapterIspay: Int,
    val chapter_istxt: Int,
    val chapter_isvip: Int,
    val chapter_name: String,
    val chapter_nid: Int,
    val chapter_number: Int,
    val chapter_order: Int,
    val chapter_path: Any,
    @SerializedName("chapter_say")
    val chapterSay: String,
    val chapter_status: Int,
    val chapter_time: Int,
    val chapter_uptime: Int,
    val chapter_vid: Int,
    val chip_in_number: Int,
    val content: String,
    val is_gold_full: Boolean,
    val is_popup: Int,
    @SerializedName("is_subscribe") val subscribeStatus: Int,
    val next_chapter: Int,
    val next_chapter_is_subscribe: Int,
    val next_chapter_ispay: Int,
    val next_chapter_order: Int,
    val now_subscribe_number: Int,
    val prev_chapter: Int,
    val prev_chapter_is_subscribe: Int,
    val prev_chapter_ispay: Int,
    val prev_chapter_order: Int,
    val price: Double,
    val audio: ReadAudio?,
    @SerializedName("user_gold2") val userGold2: Double,
    val segment_comment_number: Int,
    val subscribe_number: Int,
    val volume: Volume
)
