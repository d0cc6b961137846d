/*
 * An audio item with a title, a path and an integer duration.
 */
package app.novel.bean

data class ReadAudio(
    val title: String,
    val path: String,
    val duration: Int
)
