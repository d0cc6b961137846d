/*
 * Routes history actions either to the listen repository or to the novel repository, based on a
 * boolean. The three inputs are independent, and each is a MutableLiveData. Its result follows the
 * newest repository LiveData through switchMap, so any older request's result stops reaching
 * observers.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class HistoryListModel : ViewModel() {

    private val flagInput = MutableLiveData<Boolean>()

    val flagResult = flagInput.switchMap {
        // true clears all listen records. false calls deleteBrowseRecord with a null id and 0 as
        // its second argument.
        flagInput.value?.let { flag ->
            if (flag) ListenRepository.clearListenRecord()
            else NovelRepository.deleteBrowseRecord(null, 0)
        }
    }

    // params: [id, isListen, page]
    private val paramsInput = MutableLiveData<List<Any>>()

    val paramsResult = paramsInput.switchMap {
        // The boolean is compared with == true, not cast, so any value other than true takes the
        // browse branch. For example, setParamsInput(5, false, 2) calls deleteBrowseRecord(5, 2),
        // and setParamsInput(5, true, 2) calls deleteListenHistory(5, 2).
        paramsInput.value?.let { params ->
            if (params[1] == true) ListenRepository.deleteListenHistory(params[0] as Int, params[2] as Int)
            else NovelRepository.deleteBrowseRecord(params[0] as Int?, params[2] as Int)
        }
    }

    // params: [id, isListen]
    private val queryInput = MutableLiveData<List<Any>>()

    val queryResult = queryInput.switchMap {
        // The same listen/browse split as paramsResult applies here. For example, setQueryInput(3,
        // true) requests getListenRankList(3), and setQueryInput(3, false) requests
        // fetchBrowseRecordList(3).
        queryInput.value?.let { params ->
            if (params[1] == true) ListenRepository.getListenRankList(params[0] as Int)
            else NovelRepository.fetchBrowseRecordList(params[0] as Int)
        }
    }

    fun setFlagInput(item: Boolean) {
        flagInput.value = item
    }

    fun setParamsInput(id: Int, isListen: Boolean, page: Int) {
        paramsInput.value = listOf(id, isListen, page)
    }

    fun setQueryInput(id: Int, isListen: Boolean) {
        queryInput.value = listOf(id, isListen)
    }
}
