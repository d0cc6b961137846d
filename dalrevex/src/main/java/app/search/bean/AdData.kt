/*
 * Pairs a type code with its name, both as plain strings.
 */
package app.search.bean

data class AdData(
    val type: String,
    val type_name: String
)
