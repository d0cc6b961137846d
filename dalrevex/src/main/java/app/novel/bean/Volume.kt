package app.novel.bean

/**
 * All fields are val, so a changed volume needs copy().
 */
data class Volume(
    val is_first: Int,
    val volume_desc: String,
    val volume_id: Int,
    val volume_name: String,
    val volume_nid: Int,
    val volume_order: Int,
    val volume_time: Int,
    val count: Int
)
