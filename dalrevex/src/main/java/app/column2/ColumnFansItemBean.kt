/*
 * Holds one fan entry that Gson parses from JSON, mapping snake_case keys onto camelCase
 * properties.
 */
package app.column2

import com.google.gson.annotations.SerializedName

/**
 * urgeNumber is filled from whichever of its three listed keys appears; fanslevelname and
 * fanslevel keep the JSON key names.
 */
data class ColumnFansItemBean(
    @SerializedName("fans_exp")
    val fansExp: Int,
    val fanslevelname: String,
    val fanslevel: Int,
    @SerializedName("user_head")
    val userHead: String,
    @SerializedName("user_id")
    val userId: Int,
    @field:SerializedName(value = "urgeNumber", alternate = ["month_urge_number", "number"])
    val urgeNumber: Int,
    @SerializedName("user_nickname")
    val userNickname: String,
    @SerializedName("avatar_frame_image")
    val avatarFrameImage: String
)
