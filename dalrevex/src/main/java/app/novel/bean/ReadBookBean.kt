/*
 * Describes one novel's reading state as a Gson-mapped data class, binding snake_case JSON keys to
 * camelCase properties through SerializedName.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * The three properties without SerializedName are matched by Gson under their own field names,
 * which already equal their JSON keys. novelCover is the only nullable property, and isShelf is
 * the only Boolean.
 */
data class ReadBookBean(
    @SerializedName("auto_subscribe") val autoSubscribe: Int,
    @SerializedName("chapter_id") val chapterId: Int,
    @SerializedName("coll_push") val collPush: Int,
    @SerializedName("is_popup") val isPopup: Int,
    @SerializedName("is_shelf") val isShelf: Boolean,
    @SerializedName("novel_author") val novelAuthor: String,
    @SerializedName("chapter_name") val chapterName: String,
    @SerializedName("novel_cover") val novelCover: String?,
    @SerializedName("editor_name") val editorName: String,
    @SerializedName("novel_createtime") val novelCreatetime: Int,
    @SerializedName("novel_chapter_number") val novelChapterNumber: Int,
    @SerializedName("novel_id") val novelId: Int,
    @SerializedName("novel_name") val novelName: String,
    val novel_process: Int,
    @SerializedName("novel_process_name") val novelProcessName: String,
    val novel_startcid: Int,
    val novel_status: Int,
    @SerializedName("novel_wordnumber") val novelWordnumber: Int,
    @SerializedName("second_typename") val secondTypename: String,
    @SerializedName("segment_id") val segmentId: Int
)
