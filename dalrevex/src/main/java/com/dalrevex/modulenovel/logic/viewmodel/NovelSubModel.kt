package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class NovelSubModel : ViewModel() {
    // The type and page of the novels to fetch.
    private val novelListArgs = MutableLiveData<List<Int>>()
    /**
     * setNovelListArgs(2, 10) leads to fetchAutomaticNovels(2, 10).
     */
    val novelListResult = novelListArgs.switchMap {
        novelListArgs.value?.let {
            NovelRepository.fetchAutomaticNovels(it[0], it[1])
        }
    }

    // The novel ids whose popup flag is set to 1.
    private val popupInput = MutableLiveData<String>()
    val popupResult = popupInput.switchMap {
        popupInput.value?.let {
            // The second argument is always 1 here, so only the string varies between queries.
            NovelRepository.changePopup(it, 1)
        }
    }

    // 传入id移除追更小说
    private val autoSubscribeInput = MutableLiveData<String>()
    val autoSubscribeResult = autoSubscribeInput.switchMap {
        autoSubscribeInput.value?.let {
            // The second argument is always 0 here. Repeating an id sends the removal again.
            NovelRepository.changeAutoSubscribe(it, 0)
        }
    }

    // The novel ids whose popup flag is set to 1.
    fun setPopupInput(novels: String) {
        popupInput.value = novels
    }

    // 传入id移除追更小说
    fun setAutoSubscribeInput(novels: String) {
        autoSubscribeInput.value = novels
    }

    // The type and page of the novels to fetch.
    fun setNovelListArgs(type: Int, page: Int) {
        novelListArgs.value = listOf(type, page)
    }
}
