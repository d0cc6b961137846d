/*
 * Holds one prize parsed from JSON by Gson, which renames three keys via SerializedName.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class OpenTreasureBean(
    @SerializedName("image") val imageValue: String,
    @SerializedName("novel_id") val novelIdValue: Int,
    val prize_id: Int,
    @SerializedName("prize_name") val prizeNameValue: String
)
