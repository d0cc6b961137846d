/*
 * Holds three separate request pipelines for posts and comments: a paged list, comment submission
 * and per-item actions. Each public method packs its arguments into an untyped list in a private
 * MutableLiveData. The matching switchMap builder unpacks that list by position and cast, then
 * exposes the NovelRepository LiveData as the result. Builders read the input's current value, so
 * each result only tracks the latest request.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.novel.bean.AddCommentRequestBean
import app.novel.bean.CommonPostItemBean
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class CommonPostModel : ViewModel() {
    private val detailParams = MutableLiveData<List<Any>>()

    val detailResult: LiveData<Result<ApiResponse<PageListBean<CommonPostItemBean>>>> =
        detailParams.switchMap { buildDetailSource(it) }

    /**
     * Expects [module String, type String, page Int], the order requestDetail writes; a different
     * order throws at the casts.
     */
    private fun buildDetailSource(list: List<Any>) =
        detailParams.value?.let { args ->
            NovelRepository.getCategoryBooks(
                args[0] as String,
                args[1] as String,
                args[2] as Int
            )
        }

    private val commentRequest = MutableLiveData<List<Any>>()

    val commentListResult: LiveData<Result<ApiResponse<CommentItemBean>>> =
        commentRequest.switchMap { buildCommentSource(it) }

    private fun buildCommentSource(list: List<Any>) =
        commentRequest.value?.let { args ->
            val bean = args[0] as? AddCommentRequestBean
            val tag = args[1]
            bean?.let {
                // The tag picks the call: a top-level comment, a reply to a comment, or, for any
                // other string, a reply to a reply.
                when (tag) {
                    "type_book_list_comment" -> {
                        NovelRepository.postBookComment(
                            it.novelId,
                            it.content,
                            it.idValue
                        )
                    }

                    "type_book_list_comment_reply" -> {
                        NovelRepository.postChapterReview(
                            it.commentIdValue,
                            it.content,
                            it.replyRidValue ?: 0,
                            it.idValue
                        )
                    }

                    else -> {
                        NovelRepository.postCommentReplyToReply(
                            it.commentIdValue,
                            it.replyRidValue,
                            it.content,
                            it.imgValue,
                            it.idValue
                        )
                    }
                }
            }
        }

    private val actionParams = MutableLiveData<List<Any>>()

    val actionResult: LiveData<Result<ApiResponse<Any>>> =
        actionParams.switchMap { buildActionSource(it) }

    private fun buildActionSource(list: List<Any>) =
        actionParams.value?.let { args ->
            when (args[2]) {
                "type_book_list_comment" -> NovelRepository.deleteComment(
                    args[0] as Int,
                    args[1] as Int
                )

                "type_book_list_comment_reply" -> NovelRepository.deleteReply(
                    args[0] as Int,
                    args[1] as Int
                )

                else -> NovelRepository.getCommentReplyList(args[0] as Int, args[1] as Int)
            }
        }

    fun requestAction(region: Int, replyId: Int, type: String) {
        actionParams.value = listOf(region, replyId, type)
    }

    fun submitComment(addCommentRequestBean: AddCommentRequestBean, type: String) {
        commentRequest.value = listOf(addCommentRequestBean, type)
    }

    fun requestDetail(module: String, type: String, page: Int) {
        detailParams.value = listOf(module, type, page)
    }
}
