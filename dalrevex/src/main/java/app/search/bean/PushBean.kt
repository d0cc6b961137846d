/*
 * Groups four strings (type, param, title, content) with an integer number.
 */
package app.search.bean

data class PushBean(
    val type: String,
    val param: String,
    val title: String,
    val content: String,
    val number: Int
)
