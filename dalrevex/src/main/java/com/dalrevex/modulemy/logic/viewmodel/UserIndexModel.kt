package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class UserIndexModel : ViewModel() {

    private val userId = MutableLiveData<Int>()

    fun setUserId(id: Int) {
        userId.value = id
    }

    /**
     * Each new user id switches to a fresh getForumUserInfo request, and the previous user's LiveData
     * stops feeding indexResult.
     */
    val indexResult = userId.switchMap {
        userId.value?.let {
            UserRepository.getForumUserInfo(it)
        }
    }
}
