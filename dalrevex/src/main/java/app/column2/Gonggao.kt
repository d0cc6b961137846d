package app.column2

data class Gonggao(
    val article_addtime: Int,
    val article_content: String,
    val article_id: Int,
    val type_id: Int,
    val article_info: String,
    val article_name: String,
    val article_simg: Any
)
