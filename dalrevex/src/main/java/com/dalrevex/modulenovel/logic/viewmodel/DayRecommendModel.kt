/*
 * Turns each index passed to requestRecommend into a NovelRepository.fetchEverydayRecommend
 * source. switchMap makes recommendResult follow only the newest one.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class DayRecommendModel : ViewModel() {
    private val dayIndex = MutableLiveData<Int>()
    val recommendResult: LiveData<Result<ApiResponse<ShelfItemBean>>> =
        dayIndex.switchMap { buildRecommendSource(it) }

    /**
     * Ignores v and reads dayIndex.value; a null value yields a null source, which leaves
     * recommendResult without an update.
     */
    private fun buildRecommendSource(v: Int?) =
        dayIndex.value?.let {
            NovelRepository.fetchEverydayRecommend(it)
        }

    fun requestRecommend(index: Int) {
        dayIndex.value = index
    }
}
