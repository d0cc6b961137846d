/*
 * Offers four unrelated lookups, each fed by its own setter through switchMap: a subscription list
 * by id, a recommendation list by category id, a search, and history items. Setters can be called
 * in any order; each stream reacts only to its own input and stays empty until then.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.ListenRepository

/**
 * 听书子ViewModel
 */
class ListenSubModel : ViewModel() {

    private val subId = MutableLiveData<Int?>()
    val subData = subId.switchMap { id ->
        id?.let {
            ListenRepository.getListenSubscribeList(it)
        }
    }

    private val subCategoryId = MutableLiveData<Int?>()
    val subCategoryData = subCategoryId.switchMap { id ->
        id?.let {
            ListenRepository.getListenRecommendList(it)
        }
    }

    private val listenIdSearch = MutableLiveData<String?>()
    val listenIdSearchResult = listenIdSearch.switchMap { listenId ->
        listenId?.let {
            // The string is sent as the search keyword, always with novelType 0.
            ListenRepository.getListenSearchResult(keyword = it, novelType = 0)
        }
    }

    private val listenIdsInput = MutableLiveData<String?>()
    val listenIdsResult = listenIdsInput.switchMap { listenIds ->
        listenIds?.let {
            // The whole string goes as listenIds, with kind fixed at 0.
            ListenRepository.getListenHistoryItem(listenIds = it, kind = 0)
        }
    }

    fun setSubCategoryId(id: Int) {
        subCategoryId.value = id
    }

    fun setSubId(id: Int) {
        subId.value = id
    }

    fun setListenIdsInput(listenIds: String) {
        listenIdsInput.value = listenIds
    }

    fun setListenIdSearch(listenIds: String) {
        listenIdSearch.value = listenIds
    }
}
