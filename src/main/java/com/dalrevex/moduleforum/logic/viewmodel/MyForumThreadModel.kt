package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

class MyForumThreadModel : ViewModel() {
    private val threadId = MutableLiveData<Int>()
    /**
     * No request is made until setThreadId is called.
     */
    val threadDetail = Transformations.switchMap(threadId) {
        threadId.value?.let {
            ForumRepository.releaseForumThread(it)
        }
    }
    private val threadArgs = MutableLiveData<List<Int>>()
    /**
     * setThreadArgs fills the list as [id, action], which is passed in that order to deleteThread.
     */
    val threadAction = Transformations.switchMap(threadArgs) {
        threadArgs.value?.let {
            ForumRepository.deleteThread(
                it[0],it[1]
            )
        }
    }

    fun setThreadArgs(id: Int, action: Int) {
        threadArgs.value = listOf(id, action)
    }

    fun setThreadId(id: Int) {
        threadId.value = id
    }
}
