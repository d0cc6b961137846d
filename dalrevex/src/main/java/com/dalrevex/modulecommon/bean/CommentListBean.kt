/*
 * Generic page of list items with a total count, optional comment and reply objects, and untyped
 * listen and episode payloads.
 */
package com.dalrevex.modulecommon.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills replyBean from the JSON key replyBean, reply or post.
 */
data class CommentListBean<T>(
    val data: MutableList<T>,
    val total: Int,
    val comment: CommentItemBean?,
    @SerializedName(value = "replyBean",alternate = ["reply","post"])
    val replyBean: CommentItemBean?,
    val listen: Any?,
    val episode: Any?
) {
    override fun toString(): String {
        return "CommentListBean(data=$data, total=$total, comment=$comment, replyBean=$replyBean, listen=$listen, episode=$episode)"
    }
}
