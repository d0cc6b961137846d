/*
 * Publishes a forum thread. submitParams stores the arguments in paramsLiveData, and resultData
 * uses switchMap to run ForumRepository.publish again each time they change. Observers of
 * resultData follow only the LiveData of the latest submission.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 发布帖子的ViewModel
 */
class PushThreadModel : ViewModel() {
    /**
     * Holds the latest publish arguments in the order categoryId, title, content, id; loadResult casts
     * them back by position.
     */
    private val paramsLiveData = MutableLiveData<List<Any?>>()
    val resultData: LiveData<Result<ApiResponse<Any>>> =
        paramsLiveData.switchMap {
            loadResult(it)
        }

    /**
     * Reads the arguments from paramsLiveData's current value. If that value is null it returns
     * null, and switchMap then leaves resultData without a source, so nothing is emitted.
     */
    private fun loadResult(list: List<Any?>): LiveData<Result<ApiResponse<Any>>>? {
        return paramsLiveData.value?.let {
            ForumRepository.publish(
                it[0] as Int,
                it[1] as String,
                it[2] as String,
                it[3] as Int?
            )
        }
    }

    fun submitParams(categoryId: Int, title: String, content: String, id: Int? = null) {
        paramsLiveData.value = listOf(categoryId, title, content, id)
    }
}
