package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumCommentListModel : ViewModel() {

    /**
     * Holds articleId, page, pageSize in that order; the switchMap reads them by index.
     */
    private val queryParams = MutableLiveData<List<Int>>()
    /**
     * setValue dispatches even an equal list, so every setter call issues a new repository
     * request, and switchMap drops the previous source.
     */
    val comments = queryParams.switchMap {
        queryParams.value?.let { params ->
            ForumRepository.replyList(
                params[0],
                params[1],
                params[2]
            )
        }
    }

    /**
     * Positions are commentId then parentId (nullable); these values go to deleteReply.
     */
    private val subCommentParams = MutableLiveData<List<Any?>>()
    val subComments = subCommentParams.switchMap {
        subCommentParams.value?.let { params ->
            ForumRepository.replyDelete(
                params[0] as Int,
                params[1] as Int?
            )
        }

    }

    /**
     * The casts below depend on the order built in postComment; a reordered list throws
     * ClassCastException.
     */
    private val addCommentParams = MutableLiveData<List<Any?>>()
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

    /**
     * setValue requires the main thread.
     */
    fun setQueryParams(atricleId: Int, page: Int, pageSize: Int) {
        queryParams.value = listOf(atricleId, page, pageSize)
    }

    fun setSubCommentParams(commentId: Int, parentId: Int?) {
        subCommentParams.value = listOf(commentId, parentId)
    }

    fun postComment(
        articleId: Int,
        content: String,
        text: String? = null,
        parentId: Int? = null,
        page: Int? = null
    ) {
        addCommentParams.value = listOf(articleId, content, text, parentId, page)
    }
}
