/*
 * Holds a subscription record with its nested ColumnBean; isSelected is its only mutable property.
 */
package app.column

data class ColumnSubBean(
    val column_id: Int,
    val create_time: Int,
    val created_at: String,
    val fans_exp: Int,
    val id: Int,
    val updated_at: String,
    val column: ColumnBean,
    var isSelected: Boolean
)
