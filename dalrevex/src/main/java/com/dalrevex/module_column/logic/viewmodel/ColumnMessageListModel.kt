package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.column2.ColumnMessageItemBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class ColumnMessageListModel : ViewModel() {

    private val messageArgs = MutableLiveData<List<Int>>()

    // The second argument selects which message list is loaded for the page.
    val messageResult: LiveData<Result<ApiResponse<PageListBean<ColumnMessageItemBean>>>> = messageArgs.switchMap { input ->
        messageArgs.value?.let { when (it[1]) {
            1 -> ColumnRepository.getColumnLikeList(it[0])
            2 -> ColumnRepository.atMeColumnList(it[0])
            else -> ColumnRepository.getColumnPostList(it[0])
        } }
    }

    /**
     * The defaults load page 1. Type 0, or any value other than 1 or 2, falls through to
     * getColumnPostList.
     */
    fun setMessageArgs(page:Int = 1, type:Int = 0) {
        messageArgs.value  = listOf(page, type)
    }
}
