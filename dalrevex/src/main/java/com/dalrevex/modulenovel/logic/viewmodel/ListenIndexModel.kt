/*
 * Loads listening home data on demand: every refresh() stores a new timestamp, which makes
 * switchMap call getListenHomeData() again.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.ListenRepository

/**
 * 听书首页ViewModel
 */
class ListenIndexModel : ViewModel() {

    private val refreshTime = MutableLiveData<Long?>()
    val indexData = refreshTime.switchMap {
        if (refreshTime.value != null) {
            ListenRepository.getListenHomeData()
        } else {
            null
        }
    }

    fun refresh() {
        // Only the change matters; the timestamp itself is never read.
        refreshTime.value = System.currentTimeMillis()
    }
}
