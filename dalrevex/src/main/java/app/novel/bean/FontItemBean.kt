/*
 * Pairs a font's title and URL with mutable selection and download progress, which start as
 * unselected and zero.
 */
package app.novel.bean

data class FontItemBean(
    val title: String,
    val url: String,
    var isSelected: Boolean = false,
    var downLoadProgress: Int = 0
)
