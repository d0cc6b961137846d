package app.novel.bean

/**小说分类详情*/
data class NovelSortDetailsBean(
    val zxsj: List<NovelItemBean>,
    val flqt: List<NovelItemBean>,
    val jxtj: List<NovelItemBean>,
    val bjlj: List<NovelItemBean>,
    val rqlz: List<NovelItemBean>,
    val zjgx: List<NovelItemBean>,
    val xstj: List<NovelItemBean>
)
