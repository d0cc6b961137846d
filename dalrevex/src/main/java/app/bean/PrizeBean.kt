/*
 * Holds one prize entry for Gson, which maps the JSON keys novel_id and prize_name onto camelCase
 * properties; image, prize_id and sort keep their own names as keys.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class PrizeBean(val image: String,
                     val prize_id: Int,
                     @SerializedName("novel_id") val novelId: Int,
                     @SerializedName("prize_name") val prizeName: String,
                     val sort: Int) {
}
