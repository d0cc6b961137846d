/*
 * Wraps a list of items of any type T with count fields.
 */
package app.column2

data class ColumnUrgeListBean<T>(
    val data: List<T>,
    val total: Int,
    val vip_word: Int,
    val all_urge_number: String
)
