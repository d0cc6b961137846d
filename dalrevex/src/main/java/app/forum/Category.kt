/*
 * Holds one forum category as Gson reads it from JSON. Each field binds to the snake_case key in
 * its annotation, so Kotlin names such as nameValue can change without breaking parsing.
 */
package app.forum

import com.google.gson.annotations.SerializedName

/**
 * Timestamps and ip are kept as raw strings, so Gson does no date or address parsing on them.
 */
data class Category(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("name")
    val nameValue: String,
    @SerializedName("property")
    val property: Int,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("source")
    val source: String,
    @SerializedName("thread_count")
    val threadCount: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
