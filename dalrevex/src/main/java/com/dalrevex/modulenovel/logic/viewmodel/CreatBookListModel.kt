/*
 * Runs two book-list requests. submitBookList and requestDetail each store a two-item parameter
 * list in a private MutableLiveData. switchMap turns every new list into the LiveData returned by
 * BookListRepository, so bookListResult and detailResult only follow the source built for the
 * latest input.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.novel.bean.BookListItem
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.union_basic.network.ApiResponse

class CreatBookListModel : ViewModel() {
    private val bookListInput = MutableLiveData<List<String>>()
    val bookListResult: LiveData<Result<ApiResponse<BookListItem>>> =
        bookListInput.switchMap { buildBookListSource(it) }

    private fun buildBookListSource(list: List<String>) =
        bookListInput.value?.let { params ->
            BookListRepository.createBooklist(params[0], params[1])
        }

    private val detailInput = MutableLiveData<List<Any>>()
    val detailResult: LiveData<Result<ApiResponse<Any>>> =
        detailInput.switchMap { buildDetailSource(it) }

    /**
     * Takes the Int id from index 0 and the info String from index 1, the order requestDetail
     * stores them in; a list in any other order fails the casts.
     */
    private fun buildDetailSource(list: List<Any>) =
        detailInput.value?.let { params ->
            BookListRepository.updateBooklist(params[0] as Int, params[1] as String)
        }

    fun submitBookList(title: String, info: String) {
        bookListInput.value = listOf(title, info)
    }

    fun requestDetail(id: Int, info: String) {
        detailInput.value = listOf(id, info)
    }
}
