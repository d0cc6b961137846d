/*
 * Gson fills this fan-level record from JSON, mapping each property to the key named in its
 * annotation.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Only fansExp is renamed; every other key equals its property name.
 */
data class FansBean(
        @SerializedName("fans_exp")
        val fansExp: Int,
        @SerializedName("fanslevel")
        val fanslevel: Int,
        @SerializedName("fanslevelname")
        val fanslevelname: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String
)
