package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

class MyForumPostModel : ViewModel() {
    private val postPage = MutableLiveData<Int>()
    val postList = postPage.switchMap {
        postPage.value?.let {
            ForumRepository.userReleaseForumThreadPost(it)
        }
    }
    private val createPayload = MutableLiveData<List<Any?>>()
    /**
     * Slots are [threadId, content, image, replyPostId, id] as built by createPost; only the first
     * two are cast as non-null.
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
    private val deletePayload = MutableLiveData<List<Any?>>()
    /**
     * Fed by setDeleteArgs as [replyId, position]; position may be null and is passed on as is.
     */
    val deleteResult = deletePayload.switchMap {
        deletePayload.value?.let {
            ForumRepository.replyDelete(
                it[0] as Int,
                it[1] as Int?
            )
        }
    }

    fun setDeleteArgs(replyId: Int, position: Int?) {
        deletePayload.value = listOf(replyId, position)
    }

    /**
     * Argument order must match the casts in replyResult.
     */
    fun createPost(threadId: Int, content: String, image: String? = null, replyPostId: Int? = null, id: Int? = null) {
        createPayload.value = listOf(threadId, content, image, replyPostId, id)
    }

    fun setPostPage(page: Int) {
        postPage.value = page
    }
}
