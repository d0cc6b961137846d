/*
 * Groups six color values, each kept as a string, as one palette.
 */
package app.novel.bean

data class Colors(
    val background: String,
    val backgroundLight: String,
    val font: String,
    val tipColor: String,
    val highLight: String,
    val tint: String
)
