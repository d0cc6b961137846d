package com.galtavia.ireader.user.server.entity

import com.galtavia.ireader.book.server.entity.NovelComment
import com.galtavia.ireader.community.server.entity.forum.Blog
import com.galtavia.ireader.community.server.entity.forum.BlogComment
import com.galtavia.ireader.community.server.entity.forum.ImageResource
import com.galtavia.ireader.community.server.entity.list.BookList
import com.galtavia.ireader.home.server.entity.BookPoster
import com.galtavia.libservice.server.entity.UserBean

/**
 * One of the user's replies, as the "my replies" lists take them: to a novel's, a chapter's or a
 * paragraph's comment (novel, comment, reply_content, img), to a forum thread (thread, content,
 * images, reply) or to a book list (booklist, comment_content).
 */
data class ReplyListBean(
    val id: Int,
    val user_id: Int,
    val form_uid: Int,
    val user_nickname: String?,
    val user_head: String?,
    val fanslevel: Int,
    val novel_id: Int,
    val comment_id: Int,
    val reply_rid: Int,
    val comment_post_id: Int,
    var reply_content: String?,
    var comment_content: String?,
    var content: String?,
    var img: String?,
    val images: List<ImageResource>?,
    val like_num: Int,
    val isding: Int,
    val count: Int,
    val reply_count: Int,
    val create_time: Int,
    val updated_at: String?,
    val user: UserBean?,
    val novel: BookPoster?,
    val comment: NovelComment?,
    val thread: Blog?,
    val reply: BlogComment?,
    val booklist: BookList?
)
