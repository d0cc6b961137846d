package app.bean

/**
 * Property names double as JSON keys; renaming one stops it being filled.
 */
data class Notice(
    val article_id: Int,
    val article_name: String,
    val source: String,
    val type_id: Int,
    val type_name: String
)
