package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class UserHonorModel : ViewModel() {

    private val params = MutableLiveData<List<Int>>()

    /**
     * A positive option calls getAuthorMedals(option) and ignores bkId. Otherwise it calls
     * getUserMedals(bkId), so (5, 0) gives getUserMedals(5).
     */
    fun setParams(bkId: Int, option: Int) {
        params.value = listOf(bkId, option)
    }

    val result = params.switchMap {
        params.value?.let {
            if (it[1] > 0) UserRepository.getAuthorMedals(it[1])
            else UserRepository.getUserMedals(it[0])
        }
    }
}
