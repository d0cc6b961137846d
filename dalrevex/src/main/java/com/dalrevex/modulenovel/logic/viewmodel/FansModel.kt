/*
 * Loads a paged list for a novel. requestFans stores [novelId, page], and switchMap builds a new
 * source from that pair each time, drawing on ListenRepository or NovelRepository depending on
 * isUseCommonSource.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.novel.bean.FansItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class FansModel : ViewModel() {

    private val fansParamsInput = MutableLiveData<List<Int>>()
    val fansResult: LiveData<Result<ApiResponse<PageListBean<FansItemBean>>>> =
        fansParamsInput.switchMap { buildFansSource(it) }

    /**
     * This is read only when a request is turned into a source, so changing it affects the next
     * requestFans call, not a source already being observed.
     */
    var isUseCommonSource = false

    private fun buildFansSource(list: List<Int>) =
        fansParamsInput.value?.let { params ->
            val novelId = params[0]
            // The page number comes from index 1, after novelId at index 0, matching the order
            // used in requestFans.
            val page = params[1]
            if (isUseCommonSource) {
                ListenRepository.getRecommendListenList(novelId, page)
            } else {
                NovelRepository.fetchNovelFans(novelId, page)
            }
        }

    fun requestFans(novelId: Int, page: Int) {
        fansParamsInput.value = listOf(novelId, page)
    }
}
