package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class UserHonorModel : ViewModel() {

    private val params = MutableLiveData<List<Int>>()

    /**
     * A positive authorId calls getAuthorMedals(authorId) and ignores userId. Otherwise it calls
     * getUserMedals(userId), so (5, 0) gives getUserMedals(5).
     */
    fun setParams(userId: Int, authorId: Int) {
        params.value = listOf(userId, authorId)
    }

    val result = params.switchMap {
        params.value?.let {
            if (it[1] > 0) UserRepository.getAuthorMedals(it[1])
            else UserRepository.getUserMedals(it[0])
        }
    }
}
