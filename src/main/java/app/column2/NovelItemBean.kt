package app.column2

import q5.c_2

/**
 * channelName is typed Any, unlike every other field here, so callers must check its type before
 * treating it as text. No field is nullable, and is_shelf and novel_process arrive as Int codes
 * beside their text names.
 */
data class NovelItemBean(
    @c_2("channel_name")
    val channelName: Any,
    @c_2("is_shelf")
    val isShelf: Int,
    @c_2("novel_author")
    val novelAuthor: String,
    @c_2("novel_copyright_name")
    val novelCopyrightName: String,
    @c_2("novel_cover")
    val novelCover: String,
    @c_2("novel_id")
    val novelId: Int,
    @c_2("novel_info")
    val novelInfo: String,
    @c_2("novel_name")
    val novelName: String,
    @c_2("novel_process")
    val novelProcess: Int,
    @c_2("novel_process_name")
    val novelProcessName: String,
    @c_2("scan_rank_status_name")
    val scanRankStatusName: String,
    @c_2("second_type")
    val secondType: String,
    @c_2("second_type_name")
    val secondTypeName: String,
    @c_2("sell_name")
    val sellName: String,
    @c_2("sign_name")
    val signName: String
)
