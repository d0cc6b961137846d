package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.column2.ColumnPostBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class ColumnPostListModel : ViewModel() {

    private val postPage = MutableLiveData<Int>()

    /**
     * Nothing is emitted until setPostPage is first called; after that, only the latest post list
     * request is forwarded.
     */
    val postResult: LiveData<Result<ApiResponse<PageListBean<ColumnPostBean>>>> = postPage.switchMap { input ->
        postPage.value?.let { ColumnRepository.getColumnPostsList(it) }
    }

    fun setPostPage(page: Int) {
        postPage.value = page
    }
}
