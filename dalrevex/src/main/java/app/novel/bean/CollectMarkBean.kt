/*
 * Holds one collected novel entry: cover, id, name and a count.
 */
package app.novel.bean

data class CollectMarkBean(
    val novel_cover: String,
    val novel_id: Int,
    val novel_name: String,
    val number: Int
)
