/*
 * Holds a prize's image, numeric id and name as an immutable value.
 */
package app.bean

data class Prize(
    val image: String,
    val prize_id: Int,
    val prize_name: String
)
