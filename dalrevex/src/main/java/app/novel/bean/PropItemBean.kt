/*
 * Prop entry whose isSelected and canSelected flags are mutable; canSelected defaults to true.
 */
package app.novel.bean

data class PropItemBean(
    val prop_id: Int,
    val gold: Int,
    val icon: String,
    val number: Int,
    val title: String,
    val type: String,
    val unit: String,
    var isSelected: Boolean,
    var canSelected: Boolean = true
)
