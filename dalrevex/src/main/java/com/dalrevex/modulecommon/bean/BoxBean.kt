/*
 * Holds one box entry read by Gson, where SerializedName maps the snake_case JSON keys box_id,
 * save_time and user_head onto camelCase properties.
 */
package com.dalrevex.modulecommon.bean

import com.google.gson.annotations.SerializedName

data class BoxBean(
    val type: String,
    @SerializedName("box_id")
    val boxId: Int,
    @SerializedName("save_time")
    val saveTime: Int,
    val title: String,
    @SerializedName("user_head")
    val userHead: String
) {
    /**
     * Prints the JSON key names instead of the renamed property names.
     */
    override fun toString(): String {
        return "BoxBean(type=$type, box_id=$boxId, save_time=$saveTime, title=$title, user_head=$userHead)"
    }
}
