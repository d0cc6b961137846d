package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.NovelRepository2

class HonorModel : ViewModel() {

    private val levelInput = MutableLiveData<Int>()

    val levelResult = Transformations.switchMap(levelInput) {
        // Each new level replaces the previous source. A null value yields no source, so
        // levelResult stays silent until setLevelInput runs.
        levelInput.value?.let { level -> NovelRepository2.fetchHistoryList(level) }
    }

    private val idInput = MutableLiveData<Int>()

    val honorsResult = Transformations.switchMap(idInput) {
        idInput.value?.let { id -> NovelRepository2.fetchBannerList(id) }
    }

    fun setLevelInput(level: Int) {
        levelInput.value = level
    }

    fun setIdInput(id: Int) {
        idInput.value = id
    }
}
