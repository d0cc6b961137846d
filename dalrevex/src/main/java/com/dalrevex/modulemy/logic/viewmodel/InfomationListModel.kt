/*
 * Loads one page of articles. setInfoQuery packs pageSize and page into infoQuery, and while
 * getInfoListValue() is observed, switchMap hands them to MessageRepository.getArticleList and
 * forwards the LiveData it returns.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.bean.InfomationListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemy.logic.repository.MessageRepository
import com.dalrevex.union_basic.network.ApiResponse

class InfomationListModel : ViewModel() {

    private val infoQuery: MutableLiveData<List<Int>> = MutableLiveData()

    private val infoList: LiveData<Result<ApiResponse<PageListBean<InfomationListBean>>>> =
        infoQuery.switchMap { loadInfoList(it) }

    /**
     * The stored order is [pageSize, page], so setInfoQuery(10, 1) calls getArticleList(10, 1); a
     * null query yields no source and no emission.
     */
    private fun loadInfoList(
        it: List<Int>?
    ): LiveData<Result<ApiResponse<PageListBean<InfomationListBean>>>>? {
        val query = infoQuery.value
        return query?.let { MessageRepository.getArticleList(it[0], it[1]) }
    }

    fun setInfoQuery(pageSize: Int, page: Int) {
        infoQuery.value = listOf(pageSize, page)
    }

    fun getInfoListValue(): LiveData<Result<ApiResponse<PageListBean<InfomationListBean>>>> = infoList

}
