package app.novel.bean

/**
 * Page of T items plus total; detail may be null.
 */
data class BookListPageBean<T>(
    val data: List<T>,
    val total: Int,
    val detail: BookListItemBean?
)

/** The name the book-list screens give this bean. */
typealias BookListPage<T> = BookListPageBean<T>
