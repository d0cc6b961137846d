/*
 * Wraps a list of items of any type with a total count and optional detail.
 */
package app.novel.bean

data class SpecialListBean<T>(
    val data: List<T>,
    val total: Int,
    val detail: LastSpecialBean?
)
