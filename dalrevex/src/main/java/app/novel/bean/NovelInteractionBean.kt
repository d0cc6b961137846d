/*
 * Groups a novel's interaction lists (tickets, gift items, rewards and urges), each read-only.
 */
package app.novel.bean

data class NovelInteractionBean(
    val month_ticket: List<TicketItemBean>,
    val props: List<GiftItemBean>,
    val rec_ticket: List<TicketItemBean>,
    val reward: List<RewardBean>,
    val urge: List<UrgeBean>
)
