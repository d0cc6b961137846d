package app.column2

/**
 * Keeps booklists, columns and novels as separate non-null lists, each possibly empty.
 */
data class Relation(
    val booklists: List<BookListItemBean>,
    val columns: List<ColumnsItemBean>,
    val novels: List<NovelItemBean>
)
