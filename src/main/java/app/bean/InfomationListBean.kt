package app.bean

import q5.c_2

/**
 * articleSavePath is typed Any, so it accepts any value; callers must check its type before using
 * it.
 */
data class InfomationListBean(
    @c_2("article_addtime")
    val articleAddtime: Int,
    @c_2("article_content")
    val articleContent: String,
    @c_2("article_id")
    val articleId: Int,
    @c_2("article_info")
    val articleInfo: String,
    @c_2("article_name")
    val articleName: String,
    @c_2("article_save_path")
    val articleSavePath: Any,
    @c_2("article_simg")
    val articleSimg: String,
    @c_2("type_id")
    val typeId: Int,
    @c_2("type_name")
    val typeName: String
)
