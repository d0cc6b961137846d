package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

class MyForumThreadModel : ViewModel() {
    private val threadId = MutableLiveData<Int>()
    /**
     * No request is made until setThreadId is called.
     */
    val threadDetail = threadId.switchMap {
        threadId.value?.let {
            ForumRepository.userReleaseForumThread(it)
        }
    }
    private val threadArgs = MutableLiveData<List<Int>>()
    /**
     * setThreadArgs fills the list as [id, action], which is passed in that order to deleteThread.
     */
    val threadAction = threadArgs.switchMap {
        threadArgs.value?.let {
            ForumRepository.threadDelete(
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
