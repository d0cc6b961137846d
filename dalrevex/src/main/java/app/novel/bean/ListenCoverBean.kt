/*
 * Carries only a cover string, read from a JSON key of that name.
 */
package app.novel.bean

data class ListenCoverBean(
    val cover: String,
)
