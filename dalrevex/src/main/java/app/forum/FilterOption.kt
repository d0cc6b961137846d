package app.forum

/**
 * Data class equality compares all six fields, so matching ids alone doesn't make options equal.
 */
data class FilterOption(
    val id:Int,
    val title: String,
    val img: String,
    val reply_number: Int,
    val comment_post_id: Int,
    val post_id: Int
)
