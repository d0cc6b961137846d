package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class UserListModel : ViewModel() {

    private val listParams = MutableLiveData<List<Any>>()

    /**
     * For statuses 1, 2 and 3, page is the page to fetch and searchValue is ignored.
     */
    fun setListParams(status: Int, searchValue: String = "", page: Int) {
        listParams.value = listOf(status, searchValue, page)
    }

    // it[0] selects the request, it[1] is the search text, it[2] the page
    val listResult = listParams.switchMap {
        listParams.value?.let {
            if (it[0] == 1) {
                val page = it[2] as Int
                UserRepository.getMyFollows(page)
            } else if (it[0] == 2) {
                val page = it[2] as Int
                UserRepository.getMyFans(page)
            } else if (it[0] == 3) {
                val page = it[2] as Int
                UserRepository.getBlacklist(page)
            } else {
                val searchValue = it[1] as String
                val page = it[2] as Int
                UserRepository.searchAuthors(searchValue, page)
            }
        }
    }
}
