/*
 * Loads the fans titles for an id. setFansTitleId feeds fansTitleId, and switchMap turns each new
 * id into a UserRepository.getFansTitles call whose LiveData getFansTitlesValue() exposes.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.bean.TitleItemBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class FansTitleModel : ViewModel() {

    private val fansTitleId: MutableLiveData<Int> = MutableLiveData()
    private val fansTitles: LiveData<Result<ApiResponse<List<TitleItemBean>>>> =
        fansTitleId.switchMap {
            loadFansTitles(it)
        }

    /**
     * A stored id such as 5 becomes getFansTitles(5), while a null id yields no source, so
     * fansTitles emits nothing.
     */
    private fun loadFansTitles(i: Int?):LiveData<Result<ApiResponse<List<TitleItemBean>>>>? {
        val id = fansTitleId.value
        return id?.let { UserRepository.getFansTitles(it) }
    }

    /**
     * Only the latest id set before getFansTitlesValue() is observed leads to a getFansTitles
     * request.
     */
    fun setFansTitleId(id: Int) {
        fansTitleId.value = id
    }

    fun getFansTitlesValue(): LiveData<Result<ApiResponse<List<TitleItemBean>>>> = fansTitles
}
