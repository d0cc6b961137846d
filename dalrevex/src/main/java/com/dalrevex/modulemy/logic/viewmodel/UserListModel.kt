package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class UserListModel : ViewModel() {

    private val listParams = MutableLiveData<List<Any>>()

    /**
     * For statuses 1, 2 and 3, authorId is the id to fetch and searchValue is ignored.
     */
    fun setListParams(status: Int, searchValue: String = "", authorId: Int) {
        listParams.value = listOf(status, searchValue, authorId)
    }

    // it[0] selects the request, it[1] is the search text, it[2] the numeric argument
    val listResult = listParams.switchMap {
        listParams.value?.let {
            if (it[0] == 1) {
                val notice = it[2] as Int
                UserRepository.getMyFollows(notice)
            } else if (it[0] == 2) {
                val orderId = it[2] as Int
                UserRepository.getMyFans(orderId)
            } else if (it[0] == 3) {
                val userId = it[2] as Int
                UserRepository.getBlacklist(userId)
            } else {
                val searchValue = it[1] as String
                val bookType = it[2] as Int
                UserRepository.searchAuthors(searchValue, bookType)
            }
        }
    }
}
