package app.column2

import com.google.gson.annotations.SerializedName

/**
 * The properties use camelCase, while the @SerializedName values keep the snake_case names.
 */
data class ColumnPostBean(
    @SerializedName("column_id")
    val columnId: Int,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("post_number")
    val postNumber: Int,
    @SerializedName("title")
    val title: String
)
