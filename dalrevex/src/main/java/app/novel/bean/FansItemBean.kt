/*
 * Describes one fan entry parsed by Gson, carrying a user's fan experience, level, urge count,
 * name, avatar and frame image.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * Level name, level, urge count and user name each accept several key spellings, e.g. urgeNumber
 * reads urgeNumber, month_urge_number or number.
 */
data class FansItemBean(
    @SerializedName("fans_exp")
    val fansExp: Int,
    @SerializedName("levelName", alternate = ["level_name", "fans_level_name"])
    val levelName: String,
    @SerializedName("fansLevel", alternate = ["level_type", "fans_level"])
    val fansLevel: Int,
    @SerializedName("user_head")
    val userHead: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("urgeNumber", alternate = ["month_urge_number", "number"])
    val urgeNumber: Int,
    @SerializedName("userName", alternate = ["user_name", "user_nickname"])
    val userName: String,
    @SerializedName("avatar_frame_image")
    val avatarFrameImage: String
)
