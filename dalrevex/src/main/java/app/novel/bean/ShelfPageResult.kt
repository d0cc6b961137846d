package app.novel.bean

/**
 * total_novel_number is stored on its own, never computed from screen_list's size.
 */
data class ShelfPageResult(
    val screen_list: List<ShelfFilterBean>,
    val total_novel_number: Int
)
