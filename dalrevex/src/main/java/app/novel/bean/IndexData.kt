/*
 * One index section: a named, typed list of novel items.
 */
package app.novel.bean

data class IndexData(
    val data: MutableList<NovelItemBean>,
    val name: String,
    val type: Int
)
