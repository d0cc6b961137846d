/*
 * Fetches the post index on demand: requestPostIndex stores the current time in a private trigger,
 * and switchMap then calls getReleaseDirectory and exposes its result as postIndexResult.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class MyPostIndexModel : ViewModel() {
    /**
     * The stored timestamp only fires switchMap; getReleaseDirectory takes no argument.
     */
    private val postIndexTrigger = MutableLiveData<Long>()
    val postIndexResult = postIndexTrigger.switchMap {
        postIndexTrigger.value?.let {
            UserRepository.getReleaseDirectory()
        }
    }

    /**
     * 我的帖子顶部分类
     */
    fun requestPostIndex() {
        // This must run on the main thread, because setting a LiveData value requires it.
        postIndexTrigger.value = System.currentTimeMillis()
    }
}
