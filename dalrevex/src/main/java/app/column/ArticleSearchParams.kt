package app.column

/**
 * The filters of a column-article list, in the order the article-list endpoint takes them: sort
 * field, section, column, group, author, time window, search text and category. Unset filters are
 * left out of the request.
 */
data class ArticleSearchParams(
    val pageSort: String? = null,
    val tagId: Int? = null,
    val columnId: Int? = null,
    val groupId: Int? = null,
    val userId: Int? = null,
    val dayRange: Int? = null,
    val searchValue: String? = null,
    val categoryId: Int? = null
)
