/*
 * Separate input/result LiveData pairs cover adding a comment, adding a reply, paging replies,
 * deleting a comment and deleting a reply. Each setter stores its arguments, and a switchMap
 * forwards them to MessageRepository and exposes the LiveData it returns. Because LiveData
 * delivers a new value on every set, repeating a call with identical arguments still triggers a
 * fresh request.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.MessageRepository

class NoticeNewsReplyModel: ViewModel() {

    private val contentInput = MutableLiveData<List<Any?>>()
    val contentResult = contentInput.switchMap {
        contentInput.value?.let { params ->
            MessageRepository.addNoticeComment(params[0] as Int, params[1] as String,
                params[2] as Int?, params[3] as Int?)
        }
    }

    /**
     * The list holds the comment id, reply text, reply type and reply user id. Index 2 is cast to
     * a non-null Int, which holds because sendReply defaults the type to 0.
     */
    private val replyInput = MutableLiveData<List<Any?>>()
    val replyResult = replyInput.switchMap {
        replyInput.value?.let { params ->
            MessageRepository.addNoticeReply(params[0] as Int, params[1] as String,
                params[2] as Int, params[3] as Int?)
        }
    }

    /**
     * The list holds the comment id, then the page, read as params[0] and params[1].
     */
    private val replyPageInput = MutableLiveData<List<Int>>()
    val replyListResult = replyPageInput.switchMap {
        replyPageInput.value?.let { params -> MessageRepository.getNoticeReply(params[0], params[1]) }
    }

    private val deleteCommentInput = MutableLiveData<List<Int>>()
    val deleteCommentResult = deleteCommentInput.switchMap {
        deleteCommentInput.value?.let { params -> MessageRepository.delNoticeComment(params[0], params[1]) }
    }

    /**
     * Holds the reply id then the position. Comment deletions go through deleteCommentInput, and reply deletions go
     * here.
     */
    private val deleteReplyInput = MutableLiveData<List<Int>>()
    val deleteReplyResult = deleteReplyInput.switchMap {
        deleteReplyInput.value?.let { params -> MessageRepository.delNoticeReply(params[0], params[1]) }
    }

    fun sendContent(postId : Int, content : String , replyUserId : Int? = null ,
                    commentId : Int? = null){
        contentInput.value = listOf(postId, content, replyUserId, commentId)
    }

    fun sendReply(commentId : Int, replyContent : String , replyType : Int = 0 ,
                   replyUserId : Int? = null){
        // A null replyUserId stays in slot 3 and reaches addNoticeReply as null.
        replyInput.value = listOf(commentId, replyContent, replyType, replyUserId)
    }

    fun setReplyPage(commentId: Int, page: Int) {
        replyPageInput.value=listOf(commentId,page)
    }

    fun setDeleteReply(replyId: Int, position: Int) {
        deleteReplyInput.value=listOf(replyId,position)
    }

    var autoRefresh = true

    /**
     * Both delete setters pass the position along with the id, so the repository receives both
     * values.
     */
    fun setDeleteComment(commentId: Int, position: Int) {
        deleteCommentInput.value=listOf(commentId,position)
    }

}
