package app.column2

/**
 * Gson bypasses this constructor, so a missing key leaves its list null.
 */
data class ColumnIndexBean(
    val ft: List<ColumnItemBean>,
    val gonggao: List<Announcement>,

    val zbtj: List<ColumnItemBean>,
    val zblj: List<ColumnItemBean>,
    val zhuanti: List<NoticeCard>
)
