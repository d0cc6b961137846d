/*
 * Loads a paged list for an id: requestUrge stores the id and page, and switchMap runs loadUrge
 * for each new pair, choosing the repository by alternate.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.novel.bean.FansItemBean
import app.novel.bean.UrgeListBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class UrgeModel : ViewModel() {
    // When set, the list is loaded from the listen repository instead
    var alternate = false
    private val urgeArgs = MutableLiveData<List<Int>>()
    val urgeResult: LiveData<Result<ApiResponse<UrgeListBean<FansItemBean>>>> = urgeArgs.switchMap { loadUrge(urgeArgs) }

    fun requestUrge(id: Int, page: Int) {
        urgeArgs.value = listOf(id, page)
    }

    /**
     * alternate is read only when a new request arrives, so changing it alone does not reload; set
     * it before calling requestUrge.
     */
    private fun loadUrge(urgeArgs: MutableLiveData<List<Int>>) = urgeArgs.value?.let {
        if (alternate) ListenRepository.getListenRecordList(it[0], it[1])
        else NovelRepository.fetchUrgeList(it[0], it[1])
    }
}
