package app.novel.bean

/**
 * Data class, so equality and copy cover all three fields.
 */
data class Medal(
    val medal_img: String,
    val medal_name: String,
    val number: Int
)
