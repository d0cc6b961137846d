package app.novel.bean

/**
 * isSelected sits in the constructor, so toggling it changes equals and hashCode.
 */
data class NovelSortBean(
    val type_ico: String,
    val type_id: Int,
    val type_name: String,
    var isSelected: Boolean = false
)
