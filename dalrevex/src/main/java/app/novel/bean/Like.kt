/*
 * Pairs one novel with a name and a type string as a plain data holder.
 */
package app.novel.bean

data class Like(
    val data: NovelItemBean,
    val name: String,
    val type: String
)
