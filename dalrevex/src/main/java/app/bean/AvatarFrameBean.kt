/*
 * Holds one avatar frame entry as parsed by Gson, with SerializedName mapping each snake_case JSON
 * key to a camelCase property.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * isWear is the only var, so the worn flag can change on an existing instance without copying it.
 */
data class AvatarFrameBean(
    val ageing: String,
    @SerializedName("avatar_frame_id") val avatarFrameId: Int,
    @SerializedName("end_time") val endTime: Int,
    @SerializedName("get_condition") val getCondition: String,
    @SerializedName("group_id") val groupId: Int,
    val image: String,
    @SerializedName("is_can_buy") val isCanBuy: Boolean,
    @SerializedName("is_get") val isGet: Boolean,
    @SerializedName("is_wear") var isWear: Boolean,
    @SerializedName("target_param") val targetParam: String,
    @SerializedName("target_type") val targetType: String,
    val title: String
)
