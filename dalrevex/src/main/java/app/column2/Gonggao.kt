/*
 * Gson model of one announcement. Only id and title are renamed from their wire keys, article_id
 * and article_name.
 */
package app.column2

import com.google.gson.annotations.SerializedName

data class Gonggao(
    val article_addtime: Int,
    val article_content: String,
    @SerializedName("article_id")
    val id: Int,
    val type_id: Int,
    val article_info: String,
    @SerializedName("article_name")
    val title: String,
    val article_simg: Any
)
