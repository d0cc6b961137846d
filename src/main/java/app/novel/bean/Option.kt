package app.novel.bean

import q5.c_2

/**
 * Each property's snake_case key sits in its c_2 annotation, apart from the camelCase name. reply
 * is the only property declared nullable; all others are non-null types.
 */
data class Option(
    @c_2("booklist_id")
    val booklistId: Int,
    @c_2("comment")
    val comment: Comment,
    @c_2("comment_id")
    val commentId: Int,
    @c_2("create_time")
    val createTime: Int,
    @c_2("created_at")
    val createdAt: String,
    @c_2("form_uid")
    val formUid: Int,
    @c_2("id")
    val id: Int,
    @c_2("is_delete")
    val isDelete: Int,
    @c_2("like_num")
    val likeNum: Int,
    @c_2("reply")
    val reply: ReplyPostBean?,
    @c_2("reply_content")
    val replyContent: String,
    @c_2("reply_rid")
    val replyRid: Int,
    @c_2("reply_type")
    val replyType: Int,
    @c_2("to_uid")
    val toUid: Int,
    @c_2("update_time")
    val updateTime: Int,
    @c_2("updated_at")
    val updatedAt: String
)
