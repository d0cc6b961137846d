package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

class MyForumThreadModel : ViewModel() {
    private val threadPage = MutableLiveData<Int>()
    /**
     * No request is made until setThreadPage is called.
     */
    val threadList = threadPage.switchMap {
        threadPage.value?.let {
            ForumRepository.userReleaseForumThread(it)
        }
    }
    private val deleteArgs = MutableLiveData<List<Int>>()
    /**
     * setDeleteArgs fills the list as [id, position], which is passed in that order to deleteThread.
     */
    val deleteResult = deleteArgs.switchMap {
        deleteArgs.value?.let {
            ForumRepository.threadDelete(
                it[0],it[1]
            )
        }
    }

    fun setDeleteArgs(id: Int, position: Int) {
        deleteArgs.value = listOf(id, position)
    }

    fun setThreadPage(page: Int) {
        threadPage.value = page
    }
}
