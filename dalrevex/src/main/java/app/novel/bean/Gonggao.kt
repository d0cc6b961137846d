package app.novel.bean

/**
 * Field names double as JSON keys. article_simg is typed Any, so it accepts any JSON shape.
 */
data class Gonggao(
    val article_addtime: Int,
    val article_content: String,
    val article_id: Int,
    val article_info: String,
    val article_name: String,
    val article_simg: Any
)
