/*
 * Describes one placed item that Gson parses, with nested article and column objects next to their
 * ids.
 */
package app.column2

import com.google.gson.annotations.SerializedName

import app.column.ColumnBean

/**
 * Most properties keep the JSON key as their name; start_time is read into time, and remark is
 * typed Any, so Gson fills it with whatever JSON shape arrives.
 */
data class ColumnItemBean(
    val article: ArticleBean,
    @SerializedName("article_id")
    val articleId: Int,
    @SerializedName("column")
    val columnInfo: ColumnBean,
    @SerializedName("column_id")
    val columnId: Int,
    val created_at: String,
    val end_time: Int,
    val id: Int,
    val image: String,
    val position_id: Int,
    val remark: Any,
    val send_status: Int,
    val sort: Int,
    @SerializedName("start_time")
    val time: Int,
    val type: String,
    val updated_at: String
)
