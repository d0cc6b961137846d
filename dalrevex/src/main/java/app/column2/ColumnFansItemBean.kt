package app.column2

import com.google.gson.annotations.SerializedName

/**
 * Gson fills urgeNumber from "urgeNumber", "month_urge_number" or "number", whichever the response
 * sends.
 */
data class ColumnFansItemBean(
    val fans_exp: Int,
    val fanslevelname: String,
    val fanslevel: Int,
    val user_head: String,
    val user_id: Int,
    @field:SerializedName(value = "urgeNumber", alternate = ["month_urge_number", "number"])
    val urgeNumber: Int,
    val user_nickname: String,
    val avatar_frame_image: String
)
