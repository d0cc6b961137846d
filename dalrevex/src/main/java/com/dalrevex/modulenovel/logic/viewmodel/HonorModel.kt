package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class HonorModel : ViewModel() {

    private val levelInput = MutableLiveData<Int>()

    val levelResult = levelInput.switchMap {
        // Each new level replaces the previous source. A null value yields no source, so
        // levelResult stays silent until setLevelInput runs.
        levelInput.value?.let { level -> NovelRepository.fetchGrowRoad(level) }
    }

    private val idInput = MutableLiveData<Int>()

    val honorsResult = idInput.switchMap {
        idInput.value?.let { id -> NovelRepository.fetchMedalList(id) }
    }

    fun setLevelInput(level: Int) {
        levelInput.value = level
    }

    fun setIdInput(id: Int) {
        idInput.value = id
    }
}
