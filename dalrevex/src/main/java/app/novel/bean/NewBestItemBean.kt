/*
 * Flat record pairing one best-list entry's ordering and stage fields with its novel's display
 * details.
 */
package app.novel.bean

/**
 * Properties keep snake_case names, unlike Novel, which maps keys through SerializedName.
 */
data class NewBestItemBean(
    val best_nid: Int,
    val best_notes: String,
    val best_order: Int,
    val best_remark: String,
    val best_stage: Int,
    val best_type: Int,
    val id: Int,
    val novel_cover: String,
    val novel_id: Int,
    val novel_name: String,
    val novel_author: String,
    val type_name: String,
    val novel_process: Int,
    val novel_wordnumber: Int
)
