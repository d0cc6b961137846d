/*
 * Holds one medal entry, filled by Gson from its snake_case JSON keys.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the SerializedName keys, so renaming properties leaves parsing intact.
 */
data class UserMedal(
    @SerializedName("medal_img")
    val medalImg: String,
    @SerializedName("medal_name")
    val medalName: String,
    @SerializedName("number")
    val number: Int
)
