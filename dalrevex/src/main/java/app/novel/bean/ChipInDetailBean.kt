/*
 * Holds one record of ids, text and timestamps, where created_at and updated_at are typed Any so
 * any value fits.
 */
package app.novel.bean

/**
 * Being a data class, equality and copy cover all thirteen constructor properties.
 */
data class ChipInDetailBean(
    val author_id: Int,
    val chapter_id: Int,
    val content: String,
    val create_time: Int,
    val created_at: Any,
    val id: Int,
    val mark: String,
    val novel_id: Int,
    val segment_id: Int,
    val title: String,
    val update_time: Int,
    val updated_at: Any,
    val user_id: Int
)
