/*
 * Immutable record for one special entry, built from JSON by Gson; property names serve as JSON
 * keys except for cover.
 */
package app.column2

import com.google.gson.annotations.SerializedName

/**
 * Gson fills cover from the JSON key img, so renaming this property keeps the mapping intact.
 */
data class LastSpecial(
    val admin_id: Int,
    val comment_num: Int,
    val create_time: Int,
    val created_at: String,
    val id: Int,
    @SerializedName("img")
    val cover: String,
    val info: String,
    val isding: Int,
    val like_num: Int,
    val novel_num: Int,
    val novels: String,
    val special_order: Int,
    val status: Int,
    val title: String,
    val update_time: Int,
    val updated_at: String
)
