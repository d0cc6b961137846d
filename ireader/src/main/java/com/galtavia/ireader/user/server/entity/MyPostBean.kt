package com.galtavia.ireader.user.server.entity

import com.google.gson.annotations.SerializedName

/**
 * One module of the user's posts in the directory (userCenterReleaseDirectory): its name, the
 * latest post, how many there are and when the last came.
 */
data class MyPostBean(
    @SerializedName("module") val module: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("number") val number: Int,
    @SerializedName("last_time") val lastTime: Int
)
