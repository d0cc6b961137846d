package com.galtavia.ireader.user.server.entity

import com.galtavia.ireader.book.server.entity.Chapter
import com.galtavia.libservice.server.entity.UserBean
import com.google.gson.annotations.SerializedName

/**
 * The comment a released reply answers (a book list's, a novel's, a chapter's or a paragraph's):
 * who wrote it, its text and where it stands.
 */
data class CommentData(
    @SerializedName("id") val id: Int,
    @SerializedName("form_uid") val formUid: Int,
    @SerializedName("formuser") val formuser: UserBean?,
    @SerializedName("comment_content") val commentContent: String?,
    @SerializedName("like_num") val likeNum: Int,
    @SerializedName("create_time") val createTime: Int,
    @SerializedName("istop") val istop: Int,
    @SerializedName("chapter") val chapter: Chapter?,
    @SerializedName("novel") val novel: NovelData?
)
