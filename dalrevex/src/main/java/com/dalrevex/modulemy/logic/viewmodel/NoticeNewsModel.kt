/*
 * Each setter writes its arguments into a private MutableLiveData, and the matching public result
 * is a switchMap that calls MessageRepository with that value and relays the LiveData it returns.
 * Requests with several arguments travel as positional lists that the lambdas index and cast back,
 * so each setter's order must match the indices read. A null input yields a null source, so
 * nothing is emitted.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.MessageRepository

class NoticeNewsModel:ViewModel() {

    private val articleId = MutableLiveData<Int>()
    val newsDetail = articleId.switchMap {
        articleId.value?.let { id -> MessageRepository.getArticleInfo(id) }
    }

    /**
     * Index 0 is the post id, 1 the content, 2 the reply user id and 3 the comment id. The last
     * two may be null and are cast as Int?.
     */
    private val contentInput = MutableLiveData<List<Any?>>()
    val addCommentResult = contentInput.switchMap {
        contentInput.value?.let { params ->
            MessageRepository.addNoticeComment(params[0] as Int, params[1] as String,
                params[2] as Int?, params[3] as Int?)
        }
    }

    private val commentPageInput = MutableLiveData<List<Int>>()
    val commentListResult = commentPageInput.switchMap {
        commentPageInput.value?.let { params -> MessageRepository.getNoticeComment(params[0], params[1]) }
    }

    private val deleteCommentInput = MutableLiveData<List<Int>>()
    val deleteCommentResult = deleteCommentInput.switchMap {
        deleteCommentInput.value?.let { params -> MessageRepository.delNoticeComment(params[0], params[1]) }
    }

    fun sendContent(postId : Int, content : String , replyUserId : Int? = null ,
                    commentId : Int? = null){
        // The defaults leave both trailing slots null, so a plain call adds a top-level comment.
        contentInput.value = listOf(postId, content, replyUserId, commentId)
    }

    fun setCommentPage(articleId: Int, page: Int) {
        commentPageInput.value=listOf(articleId,page)
    }

    fun setDeleteComment(commentId: Int, position: Int) {
        deleteCommentInput.value=listOf(commentId,position)
    }

    fun setArticleId(id: Int) {
        articleId.value=id
    }

}
