package app.column2

import app.column.ColumnBean

/**
 * Because remark is Any, Gson yields whatever JSON type arrives, with numbers as Double.
 */
data class ColumnItemBean(
    val article: ArticleBean,
    val article_id: Int,
    val column: ColumnBean,
    val column_id: Int,
    val created_at: String,
    val end_time: Int,
    val id: Int,
    val image: String,
    val position_id: Int,
    val remark: Any,
    val send_status: Int,
    val sort: Int,
    val start_time: Int,
    val type: String,
    val updated_at: String
)
