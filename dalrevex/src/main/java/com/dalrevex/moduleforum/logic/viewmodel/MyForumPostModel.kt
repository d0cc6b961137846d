package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

class MyForumPostModel : ViewModel() {
    private val postId = MutableLiveData<Int>()
    val postDetail = postId.switchMap {
        postId.value?.let {
            ForumRepository.userReleaseForumThreadPost(it)
        }
    }
    private val createPayload = MutableLiveData<List<Any?>>()
    /**
     * Slots are [id, content, image, option_id, pid] as built by createPost; only the first two
     * are cast as non-null.
     */
    val replyResult = createPayload.switchMap {
        createPayload.value?.let {
            ForumRepository.threadReply(
                it[0] as Int,
                it[1] as String,
                it[2] as String?,
                it[3] as Int?,
                it[4] as Int?
            )
        }
    }
    private val replyPayload = MutableLiveData<List<Any?>>()
    /**
     * Fed by setReplyArgs as [replyId, pid]; pid may be null and is passed on as is.
     */
    val actionResult = replyPayload.switchMap {
        replyPayload.value?.let {
            ForumRepository.replyDelete(
                it[0] as Int,
                it[1] as Int?
            )
        }
    }

    fun setReplyArgs(replyId: Int, pid: Int?) {
        replyPayload.value = listOf(replyId, pid)
    }

    /**
     * Argument order must match the casts in replyResult.
     */
    fun createPost(id: Int, content: String, image: String? = null, option_id: Int? = null, pid: Int? = null) {
        createPayload.value = listOf(id, content, image, option_id, pid)
    }

    fun setPostId(id: Int) {
        postId.value = id
    }
}
