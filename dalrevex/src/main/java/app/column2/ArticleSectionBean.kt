/*
 * Pairs a section id with its name, and the field names serve as the JSON keys.
 */
package app.column2

data class ArticleSectionBean(
    val id: Int,
    val name: String
)
