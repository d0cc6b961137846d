/*
 * Holds an article's id and title as parsed by Gson.
 */
package app.column2

import com.google.gson.annotations.SerializedName

data class Article(
    @field:SerializedName(value = "articleId", alternate = ["article_id", "id"])
    val articleId: Int,
    @field:SerializedName("title")
    val title: String
)
