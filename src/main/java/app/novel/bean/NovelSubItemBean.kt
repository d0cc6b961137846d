package app.novel.bean

import q5.c_2

/**
 * Only isSelected is mutable; every other field is fixed at construction.
 */
data class NovelSubItemBean(
    @c_2("id")
    val id: Int,
    @c_2("is_popup")
    val isPopup: Int,
    @c_2("novel_id")
    val novelId: Int,
    @c_2("time")
    val time: Int,
    @c_2("user_id")
    val userId: Int,
    /**小说*/
    val novel: BookCard,
    var isSelected: Boolean
)
