/*
 * Holds one column entry read by Gson, with snake_case status keys mapped to camelCase and id and
 * title kept unchanged.
 */
package app.column2

import com.google.gson.annotations.SerializedName

data class ColumnsItemBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("sell_status_name")
    val sellStatusName: String,
    @SerializedName("sign_status_name")
    val signStatusName: String,
    @SerializedName("status_name")
    val statusName: String,
    @SerializedName("title")
    val title: String
)
