/*
 * Holds one novel record as parsed by Gson, mapping each snake_case JSON key onto a camelCase
 * property through @SerializedName. Properties without the annotation (remark, cover and isding)
 * are matched by their own names, so renaming them changes the JSON key they read.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * Four properties are var (isShelf, likeNum, isding, isAdd), so they can be updated in place after
 * parsing, while the rest stay fixed once built. Being a data class, equals, hashCode and copy
 * cover every property, the vars included, so changing one changes equality. Gson fills fields
 * reflectively, so Kotlin's non-null types do not stop a missing key from leaving a field null.
 */
data class NovelItemBean(
    @SerializedName("channel_name")
    val channelName: String,
    @SerializedName("first_type_name")
    val firstTypeName: String,
    @SerializedName("novel_author")
    val novelAuthor: String,
    @SerializedName("novel_copyright_name")
    val novelCopyrightName: String,
    val remark: String,
    /** The banner image of a novel on the recommend page. */
    val cover: String,
    @SerializedName("novel_cover")
    val novelCover: String,
    @SerializedName("editor_review")
    val editorReview: String,
    @SerializedName("novel_tags")
    val novelTags: String,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("is_shelf")
    var isShelf: Int,
    @SerializedName("novel_info")
    val novelInfo: String,
    @SerializedName("user_head")
    val userHead: String,
    @SerializedName("novel_name")
    val novelName: String,
    @SerializedName("novel_newcname")
    val novelNewcname: String,
    @SerializedName("novel_process")
    val novelProcess: Int,
    @SerializedName("novel_process_name")
    val novelProcessName: String,
    @SerializedName("novel_sex")
    val novelSex: Int,
    @SerializedName("novel_uptime")
    val novelUptime: Int,
    @SerializedName("novel_wordnumber")
    val novelWordnumber: Int,
    @SerializedName("scan_rank_status_name")
    val scanRankStatusName: String,
    @SerializedName("second_type")
    val secondType: Int,
    @SerializedName("like_num")
    var likeNum: Int,
    @SerializedName("second_type_name")
    val secondTypeName: String,
    @SerializedName("novel_startcname")
    val novelStartcname: String,
    @SerializedName("sell_name")
    val sellName: String,
    @SerializedName("sign_name")
    val signName: String,
    @SerializedName("third_type_name")
    val thirdTypeName: String,
    @SerializedName("type_id")
    val typeId: Int,
    @SerializedName("urge_number")
    val urgeNumber: Int,
    @SerializedName("month_number")
    val monthNumber:Int,
    var isding: Int,
    @SerializedName("is_add")
    var isAdd: Int,
    @SerializedName("type_name")
    val typeName: String,

)
