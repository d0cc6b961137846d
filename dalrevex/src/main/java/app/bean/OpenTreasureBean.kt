package app.bean

/**
 * Unannotated, so Gson reads each field from its same-named JSON key.
 */
data class OpenTreasureBean(
    val image: String,
    val novel_id: Int,
    val prize_id: Int,
    val prize_name: String
)
