/*
 * Holds read-only share content: a title, a text body, an image and a link.
 */
package app.novel.bean

data class ShareNovelBean(
    val content: String,
    val image: String,
    val link: String,
    val title: String
)
