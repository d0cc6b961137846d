package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class NovelSubModel : ViewModel() {
    // 传入page和limit获取所有小说
    private val rangeArgs = MutableLiveData<List<Int>>()
    /**
     * setRangeArgs(2, 10) leads to fetchAutomaticNovels(2, 10).
     */
    val novelListResult = rangeArgs.switchMap {
        rangeArgs.value?.let {
            NovelRepository.fetchAutomaticNovels(it[0], it[1])
        }
    }

    // 传入小说查询状态
    private val searchInput = MutableLiveData<String>()
    val searchResult = searchInput.switchMap {
        searchInput.value?.let {
            // The second argument is always 1 here, so only the string varies between queries.
            NovelRepository.changePopup(it, 1)
        }
    }

    // 传入id移除追更小说
    private val authorInput = MutableLiveData<String>()
    val authorResult = authorInput.switchMap {
        authorInput.value?.let {
            // The second argument is always 0 here. Repeating an id sends the removal again.
            NovelRepository.changeAutoSubscribe(it, 0)
        }
    }

    // 传入小说查询状态
    fun setSearchInput(novels: String) {
        searchInput.value = novels
    }

    // 传入id移除追更小说
    fun setAuthorInput(novels: String) {
        authorInput.value = novels
    }

    // 传入page和limit获取所有小说
    fun setRangeArgs(value: Int, size: Int) {
        rangeArgs.value = listOf(value, size)
    }
}
