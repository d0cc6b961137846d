/*
 * Holds a section's name and id under their JSON key names.
 */
package app.column2

data class ColumnSectionBean(
    val name: String,
    val section_id: Int
)
