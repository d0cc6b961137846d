/*
 * Gson maps the ticket JSON keys author, create_time, number and title onto read-only properties,
 * and only number is an Int.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class TicketBean(
    @SerializedName("author") val authorValue: String,
    @SerializedName("create_time") val createTimeValue: String,
    @SerializedName("number") val numberValue: Int,
    @SerializedName("title") val titleValue: String
)
