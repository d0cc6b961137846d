/*
 * Holds a version check response; Gson maps each snake_case JSON key onto a field, and the update
 * and force flags stay plain Ints.
 */
package com.dalrevex.modulecommon.bean

import com.google.gson.annotations.SerializedName

data class VersionBean(
    @SerializedName("android_version")
    val androidVersion: Int,
    @SerializedName("app_url")
    val appUrl: String,
    @SerializedName("force_update")
    val forceUpdate: Int,
    @SerializedName("oss_prefix")
    val ossPrefix: String,
    @SerializedName("update_info")
    val updateInfo: String,
    @SerializedName("update_title")
    val updateTitle: String
)
