package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * Each alternate list lets one field read differently named keys. When several occur in one
 * object, Gson keeps the last.
 */
data class FansItemBean(
    val fans_exp: Int,
    @SerializedName("levelName", alternate = ["level_name", "fans_level_name"])
    val levelName: String,
    @SerializedName("fansLevel", alternate = ["level_type", "fans_level"])
    val fansLevel: Int,
    val user_head: String,
    val user_id: Int,
    @SerializedName("urgeNumber", alternate = ["month_urge_number", "number"])
    val urgeNumber: Int,
    @SerializedName("userName", alternate = ["user_name", "user_nickname"])
    val userName: String,
    val avatar_frame_image: String
)
