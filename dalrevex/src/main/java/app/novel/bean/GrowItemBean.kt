package app.novel.bean

/**
 * Groups Grow entries under one date string; list may be empty.
 */
data class GrowItemBean(
    val date: String,
    val list: List<Grow>
)
