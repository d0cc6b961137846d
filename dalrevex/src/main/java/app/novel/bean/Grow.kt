/*
 * Without annotations, JSON keys must match these snake_case property names exactly.
 */
package app.novel.bean

data class Grow(
    val create_time: Int,
    val date: String,
    val novel_id: Int,
    val remark: String,
    val sign: String,
    val tag: String,
    val tag_type: Int
)
