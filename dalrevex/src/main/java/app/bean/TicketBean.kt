package app.bean

/**
 * Every field is required and non-null; create_time is held as a String.
 */
data class TicketBean(
    val author: String,
    val create_time: String,
    val number: Int,
    val title: String
)
