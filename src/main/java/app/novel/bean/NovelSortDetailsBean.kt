package app.novel.bean

/**小说分类详情*/
data class NovelSortDetailsBean(
    val zxsj: List<BookCard>,
    val flqt: List<BookCard>,
    val jxtj: List<BookCard>,
    val bjlj: List<BookCard>,
    val rqlz: List<BookCard>,
    val zjgx: List<BookCard>,
    val xstj: List<BookCard>
)
