package app.column2

import q5.c_2

/**
 * Equality and hashing use both articleId and title, not articleId alone.
 */
data class Article(
    @field:c_2(value = "articleId", alternate = ["article_id", "id"])
    val articleId: Int,
    @field:c_2("title")
    val title: String
)
