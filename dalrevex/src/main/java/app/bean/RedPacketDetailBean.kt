/*
 * Immutable holder pairing a paged RedPacketBean list with one RedPacketBean.
 */
package app.bean

data class RedPacketDetailBean(
    val current_page: Int,
    val data: List<RedPacketBean>,
    val last_page: Int,
    val per_page: Int,
    val red_pack: RedPacketBean,
    val total: Int
)
