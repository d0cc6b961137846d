/*
 * Loads the listening tag list on demand: every refresh() stores a new timestamp, which makes
 * switchMap call getListenTagList() again.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.ListenRepository

/**
 * 听书分类ViewModel
 */
class ListenSortModel : ViewModel() {

    private val refreshTime = MutableLiveData<Long?>()
    val sortData = refreshTime.switchMap {
        if (refreshTime.value != null) {
            ListenRepository.getListenTagList()
        } else {
            null
        }
    }

    fun refresh() {
        // The timestamp only signals a reload; its value is never read.
        refreshTime.value = System.currentTimeMillis()
    }
}
