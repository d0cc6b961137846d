/*
 * Holds one box prize record: novel and user details, timing, open and follow flags, and a list of
 * PrizeBean entries.
 */
package app.bean

/**
 * The prize_list reference is fixed, but its entries can still be added or removed.
 */
data class BoxPrizeBean(
    val end_time: Long,
    val is_follow: Boolean,
    val is_open: Boolean,
    val novel_author: String,
    val novel_cover: String,
    val gold2: String,
    val novel_id: Int,
    val novel_name: String,
    val prize_list: MutableList<PrizeBean>,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String
)
