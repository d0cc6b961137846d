package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Property names double as JSON keys, except articleName; renaming one stops it being filled.
 */
data class Notice(
    val article_id: Int,
    @SerializedName("article_name") val articleName: String,
    val source: String,
    val type_id: Int,
    val type_name: String
)
