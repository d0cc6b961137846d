/*
 * Turns requests about a thread's comment replies into LiveData streams: each setter writes a
 * private parameter holder, and a switchMap on it swaps in the LiveData that ForumRepository
 * returns for the listing, delete or reply call. Parameters travel as positional lists, so each
 * setter's order must match the indexes and casts in its switchMap. Nothing is requested until a
 * setter runs while the matching result is observed.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumCommentListModel : ViewModel() {

    /**
     * Holds threadId, commentId, page in that order; the switchMap reads them by index.
     */
    private val queryParams = MutableLiveData<List<Int>>()
    val comments = queryParams.switchMap {
        // The lambda rereads .value instead of its argument; both hold the list just set, which is
        // never null because the setters always store a list.
        queryParams.value?.let { params ->
            ForumRepository.replyList(
                params[0],
                params[1],
                params[2]
            )
        }
    }

    /**
     * Positions are commentId then position (nullable); these values go to deleteReply.
     */
    private val deleteCommentParams = MutableLiveData<List<Any?>>()
    val deleteCommentResult = deleteCommentParams.switchMap {
        deleteCommentParams.value?.let { params ->
            ForumRepository.replyDelete(
                params[0] as Int,
                params[1] as Int?
            )
        }

    }

    private val addCommentParams = MutableLiveData<List<Any?>>()
    /**
     * A value of the wrong type at any index fails its cast with ClassCastException; postComment
     * is the only writer and keeps the order.
     */
    val addCommentResult = addCommentParams.switchMap {
        addCommentParams.value?.let { params ->
            ForumRepository.threadReply(
                params[0] as Int,
                params[1] as String,
                params[2] as String?,
                params[3] as Int?,
                params[4] as Int?
            )
        }
    }

    fun setQueryParams(threadId: Int, commentId: Int, page: Int) {
        queryParams.value = listOf(threadId, commentId, page)
    }

    fun setDeleteCommentParams(commentId: Int, position: Int?) {
        deleteCommentParams.value = listOf(commentId, position)
    }

    fun postComment(
        threadId: Int,
        content: String,
        image: String? = null,
        replyPostId: Int? = null,
        id: Int? = null
    ) {
        addCommentParams.value = listOf(threadId, content, image, replyPostId, id)
    }
}
