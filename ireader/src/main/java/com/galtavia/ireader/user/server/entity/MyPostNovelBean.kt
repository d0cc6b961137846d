package com.galtavia.ireader.user.server.entity

import com.google.gson.annotations.SerializedName

/**
 * A novel (userNovelPostDirectory) or an audiobook (userListenPostDirectory) the user has posted
 * on, with how many posts of each kind.
 */
data class MyPostNovelBean(
    @SerializedName("novel_id") val novelId: Int,
    @SerializedName("novel_name") val novelName: String?,
    @SerializedName("novel_author") val novelAuthor: String?,
    @SerializedName("novel_cover") val novelCover: String?,
    @SerializedName("novel_post_number") val novelPostNumber: Int,
    @SerializedName("chapter_post_number") val chapterPostNumber: Int,
    @SerializedName("segment_post_number") val segmentPostNumber: Int,
    @SerializedName("total_number") val totalNumber: Int,
    @SerializedName("listen_id") val listenId: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("author_nickname") val authorNickname: String?,
    @SerializedName("listen_post_number") val listenPostNumber: Int,
    @SerializedName("episode_post_number") val episodePostNumber: Int
)
