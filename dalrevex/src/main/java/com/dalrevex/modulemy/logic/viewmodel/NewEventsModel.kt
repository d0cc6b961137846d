/*
 * Loads the activity list for a chosen type. submitEventType stores the Int, and eventsResult
 * switches to MessageRepository.getActivityList for that type, dropping the source of any earlier
 * type.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.MessageRepository

class NewEventsModel : ViewModel() {
    private val typeTrigger = MutableLiveData<Int>()
    val eventsResult = typeTrigger.switchMap {
        typeTrigger.value?.let {
            MessageRepository.getActivityList(it)
        }
    }

    /**
     * 活动中心
     */
    fun submitEventType(type: Int) {
        typeTrigger.value = type
    }
}
