/*
 * Backs a thread detail view with seven independent request streams: detail, comment page, like,
 * collect, reply, comment delete and thread delete. Each setter stores its arguments in a private
 * MutableLiveData, and a switchMap on that holder replaces the result stream with the LiveData
 * from the matching ForumRepository call, dropping the previous one. Multi-argument requests are
 * positional List<Any?> values whose slot order, fixed by the setter, is what the casts rely on.
 * Setters must run on the main thread, since they use setValue.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumDetailModel : ViewModel() {

    // 帖子ID
    private val forumId = MutableLiveData<Int>()
    val forumDetail = forumId.switchMap {
        forumId.value?.let { id ->
            ForumRepository.threadDetails(id)
        }
    }

    private val postParams = MutableLiveData<List<Any?>>()
    /**
     * The list is stored as threadId, pageNum, orderBy, orderType, but commentList receives
     * threadId, orderBy, orderType, pageNum, hence indexes 0, 2, 3, 1.
     */
    val postList = postParams.switchMap {
        postParams.value?.let { params ->
            ForumRepository.commentList(
                params[0] as Int,
                params[2] as String?,
                params[3] as String?,
                params[1] as Int
            )
        }
    }

    private val likeParams = MutableLiveData<List<Any?>>()
    /**
     * Slot 0 is the id and slot 1 the like value, passed to threadLike as two Ints in that order.
     */
    val likeResult = likeParams.switchMap {
        likeParams.value?.let { params ->
            ForumRepository.threadLike(
                params[0] as Int,
                params[1] as Int
            )
        }
    }

    /**
     * Positions are id then status; both go to collectThread.
     */
    private val collectParams = MutableLiveData<List<Any?>>()
    val collectResult = collectParams.switchMap {
        collectParams.value?.let { params ->
            ForumRepository.threadCollect(
                params[0] as Int,
                params[1] as Int
            )
        }
    }

    /**
     * Same five-slot order as ForumCommentListModel: threadId, content, image, replyPostId, id.
     */
    private val commentParams = MutableLiveData<List<Any?>>()
    val commentResult = commentParams.switchMap {
        commentParams.value?.let { params ->
            ForumRepository.threadReply(
                params[0] as Int,
                params[1] as String,
                params[2] as String?,
                params[3] as Int?,
                params[4] as Int?
            )
        }
    }

    private val deleteCommentId = MutableLiveData<Int>()
    /**
     * Setting the same id again still re-runs the delete, since setValue always dispatches.
     */
    val deleteCommentResult = deleteCommentId.switchMap {
        // Passes only the id to replyDelete, whereas ForumCommentListModel also passes a position.
        deleteCommentId.value?.let { id ->
            ForumRepository.replyDelete(id)
        }
    }

    private val deleteThreadId = MutableLiveData<Int>()
    /**
     * Thread and comment deletion use separate holders, so their results can be observed without
     * mixing.
     */
    val deleteThreadResult = deleteThreadId.switchMap {
        deleteThreadId.value?.let { id ->
            ForumRepository.threadDelete(id)
        }
    }

    fun postComment(
        threadId: Int,
        content: String,
        image: String? = null,
        replyPostId: Int? = null,
        id: Int? = null
    ) {
        commentParams.value = listOf(threadId, content, image, replyPostId, id)
    }

    fun setPostParams(threadId: Int, pageNum: Int, orderBy: String?, orderType: String?) {
        // postList then emits only the newest page, since switchMap stops following the earlier
        // request's LiveData.
        postParams.value = listOf(threadId, pageNum, orderBy, orderType)
    }

    /** Deletes one of the thread's comments; the result comes as [deleteCommentResult]. */
    fun setDeleteCommentId(id: Int) {
        deleteCommentId.value = id
    }

    fun setCollectParams(id: Int, status: Int) {
        collectParams.value = listOf(id, status)
    }

    fun setLikeParams(id: Int,like: Int) {
        likeParams.value = listOf(id, like)
    }

    fun setDeleteThreadId(id: Int) {
        deleteThreadId.value = id
    }

    /**
     * Sets the thread for forumDetail only; comments load through setPostParams with their own
     * thread id.
     */
    fun setDetailId(forumId: Int) {
        this.forumId.value = forumId
    }
}
