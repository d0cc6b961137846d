/*
 * Turns each addRemark or editRemark call into a repository request whose outcome appears on the
 * matching result LiveData. Both flows follow the same path. A setter packs its three arguments
 * into a list, the parameter LiveData emits, and switchMap unpacks the list by position to call
 * BookListRepository.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.union_basic.network.ApiResponse

class AddNovelRemarkModel: ViewModel() {
    /**
     * The positions are fixed as list id, book id, remark. The casts in the switchMap lambda throw
     * ClassCastException if this order changes.
     */
    private val addRemarkParams = MutableLiveData<List<Any>>()
    private val addRemarkResult: LiveData<Result<ApiResponse<Any>>> = addRemarkParams.switchMap {
        addRemarkParams.value?.let {
            BookListRepository.addNovelToBooklist(it[0] as Int, it[1] as Int, it[2] as String)
        }
    }
    private val editRemarkParams = MutableLiveData<List<Any>>()
    private val editRemarkResult: LiveData<Result<ApiResponse<Any>>> = editRemarkParams.switchMap {
        editRemarkParams.value?.let {
            BookListRepository.updateNovelToBooklist(it[0] as Int, it[1] as Int, it[2] as String)
        }
    }

    fun getAddRemarkResult() = addRemarkResult

    fun getEditRemarkResult() = editRemarkResult

    fun addRemark(listId: Int, bookId: Int, remark: String) {
        addRemarkParams.value = listOf(listId, bookId, remark)
    }

    fun editRemark(listId: Int, bookId: Int, remark: String) {
        editRemarkParams.value = listOf(listId, bookId, remark)
    }
}
