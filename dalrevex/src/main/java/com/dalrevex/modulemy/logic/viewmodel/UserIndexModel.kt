package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class UserIndexModel : ViewModel() {

    private val pageIndex = MutableLiveData<Int>()

    fun setPageIndex(index: Int) {
        pageIndex.value = index
    }

    /**
     * Each new index switches to a fresh getForumUserInfo request, and the previous page's LiveData
     * stops feeding indexResult.
     */
    val indexResult = pageIndex.switchMap {
        pageIndex.value?.let {
            UserRepository.getForumUserInfo(it)
        }
    }
}
