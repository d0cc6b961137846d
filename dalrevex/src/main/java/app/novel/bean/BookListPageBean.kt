package app.novel.bean

/**
 * Page of T items plus total; detail may be null.
 */
data class BookListPageBean<T>(
    val data: List<T>,
    val total: Int,
    val detail: BookListItemBean?
)
