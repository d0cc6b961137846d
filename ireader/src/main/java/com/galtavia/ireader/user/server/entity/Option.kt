package com.galtavia.ireader.user.server.entity

import com.galtavia.ireader.book.server.entity.Chapter
import com.galtavia.ireader.community.server.entity.forum.BlogComment
import com.galtavia.ireader.community.server.entity.forum.CategoryResource
import com.galtavia.ireader.home.server.entity.NoticeBean
import com.google.gson.annotations.SerializedName

/**
 * What a released post is, in its module: its own id and the ids of what it belongs to (novel,
 * chapter, paragraph, audiobook, episode, thread, book list), the comment or post it answers, and
 * its audio when it is a voice comment.
 */
data class Option(
    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("novel_id") val novelId: Int,
    @SerializedName("chapter_id") val chapterId: Int,
    @SerializedName("segment_id") val segmentId: Int,
    @SerializedName("segment_content") val segmentContent: String?,
    @SerializedName("comment_id") val commentId: Int,
    @SerializedName("reply_rid") val replyRid: Int,
    @SerializedName("reply_pid") val replyPid: Int,
    @SerializedName("listen_id") val listenId: Int,
    @SerializedName("episode_id") val episodeId: Int,
    @SerializedName("comment_post_id") val commentPostId: Int,
    @SerializedName("reply_post_id") val replyPostId: Int,
    @SerializedName("reply_user_id") val replyUserId: Int,
    @SerializedName("level") val level: Int,
    @SerializedName("thread_id") val threadId: Int,
    @SerializedName("booklist_id") val booklistId: Int,
    @SerializedName("istop") val istop: Int,
    @SerializedName("html_content") val htmlContent: String?,
    @SerializedName("audio") val audio: String?,
    @SerializedName("audio_time") val audioTime: String?,
    @SerializedName("novel") val novel: NovelData?,
    @SerializedName("chapter") val chapter: Chapter?,
    @SerializedName("comment") val comment: CommentData?,
    @SerializedName("post") val post: BlogComment?,
    @SerializedName("reply") val reply: BlogComment,
    @SerializedName("category") val category: CategoryResource?,
    @SerializedName("information") val information: NoticeBean?
)
