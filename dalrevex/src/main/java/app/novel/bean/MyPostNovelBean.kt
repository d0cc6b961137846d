/*
 * Gson maps the snake_case JSON keys named in each @SerializedName onto camelCase properties of
 * one immutable record of post counts. The record has novel fields followed by a second group of
 * fields: listen id, episode and listen post counts, cover and title.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively and skips Kotlin's null checks, so an absent key leaves an Int at
 * 0 and a String at null despite its non-null type.
 */
data class MyPostNovelBean(
    @SerializedName("chapter_post_number")
    val chapterPostNumber: Int,
    @SerializedName("novel_author")
    val novelAuthor: String,
    @SerializedName("novel_cover")
    val novelCover: String,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("novel_name")
    val novelName: String,
    @SerializedName("novel_post_number")
    val novelPostNumber: Int,
    @SerializedName("segment_post_number")
    val segmentPostNumber: Int,
    @SerializedName("novel_role_post_number")
    val novelRolePostNumber: Int,
    @SerializedName("total_number")
    val totalNumber: Int,
    
    @SerializedName("author_nickname")
    val authorNickname: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("episode_post_number")
    val episodePostNumber: Int,
    @SerializedName("listen_id")
    val listenId: Int,
    @SerializedName("listen_post_number")
    val listenPostNumber: Int,
    @SerializedName("title")
    val title: String
)
