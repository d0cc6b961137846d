/*
 * A volume record that Gson fills from JSON.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key is_first to showStatus and volume_name to volumeName; other fields use
 * their own names.
 */
data class Volume(
    @SerializedName("is_first") val showStatus: Int,
    val volume_desc: String,
    val volume_id: Int,
    @SerializedName("volume_name") val volumeName: String,
    val volume_nid: Int,
    val volume_order: Int,
    val volume_time: Int,
    val count: Int
)
