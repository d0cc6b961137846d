package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class HonorModel : ViewModel() {

    private val growRoadInput = MutableLiveData<Int>()

    val growRoadResult = growRoadInput.switchMap {
        // Each new novel id replaces the previous source. A null value yields no source, so
        // growRoadResult stays silent until setGrowRoadInput runs.
        growRoadInput.value?.let { novelId -> NovelRepository.fetchGrowRoad(novelId) }
    }

    private val idInput = MutableLiveData<Int>()

    val honorsResult = idInput.switchMap {
        idInput.value?.let { id -> NovelRepository.fetchMedalList(id) }
    }

    fun setGrowRoadInput(novelId: Int) {
        growRoadInput.value = novelId
    }

    fun setIdInput(id: Int) {
        idInput.value = id
    }
}
