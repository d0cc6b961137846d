package com.dalrevex.modulecommon.bean

/**
 * Update details; force_update is kept as an Int, not a Boolean.
 */
data class VersionBean(
    val android_version: Int,
    val app_url: String,
    val force_update: Int,
    val oss_prefix: String,
    val update_info: String,
    val update_title: String
)
