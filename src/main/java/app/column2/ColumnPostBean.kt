package app.column2

import q5.c_2

/**
 * The properties use camelCase, while the c_2 values keep the snake_case names.
 */
data class ColumnPostBean(
    @c_2("column_id")
    val columnId: Int,
    @c_2("cover")
    val cover: String,
    @c_2("post_number")
    val postNumber: Int,
    @c_2("title")
    val title: String
)
