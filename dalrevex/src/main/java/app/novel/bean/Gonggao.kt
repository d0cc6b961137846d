/*
 * Maps one notice's JSON object to Kotlin properties through Gson's SerializedName keys.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * With articleSimg typed Any, Gson keeps whichever JSON value arrives there, whether string,
 * number, map or list.
 */
data class Gonggao(
    @SerializedName("article_addtime") val articleAddtime: Int,
    @SerializedName("article_content") val articleContent: String,
    @SerializedName("article_id") val articleId: Int,
    @SerializedName("article_info") val articleInfo: String,
    @SerializedName("article_name") val articleName: String,
    @SerializedName("article_simg") val articleSimg: Any
)

/** The recommend pages' notices, read under this name. */
typealias ArticleBean = Gonggao
