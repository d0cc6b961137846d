package model

/** A section of a scenic spot's booking notice: its title and its entries, each a title and a text. */
data class ScenicSpotNotice(val title: String, val items: List<NoticeItem>?) {
    data class NoticeItem(val title: String, val content: String)
}
