/*
 * Holds an image string and an integer type, read-only after construction.
 */
package app.novel.bean

data class Bg(
    val image: String,
    val type: Int
)
