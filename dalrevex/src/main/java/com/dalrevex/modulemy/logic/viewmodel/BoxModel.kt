/*
 * Exposes a box's details and the result of opening a box as two independent LiveData streams,
 * each driven by its own id input. A setter stores the id, and while the matching result is
 * observed, switchMap calls the loader. The loader passes that id to UserRepository and forwards
 * the LiveData it returns. The two chains share no state, so they may be used in any order.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.bean.BoxPrizeBean
import app.bean.PrizeBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class BoxModel : ViewModel() {

    private val boxId: MutableLiveData<Int> = MutableLiveData()
    val boxData: LiveData<Result<ApiResponse<BoxPrizeBean>>> =
        boxId.switchMap {
            loadBox(it)
        }

    private fun loadBox(i: Int?): LiveData<Result<ApiResponse<BoxPrizeBean>>>? {
        val id = boxId.value
        return id?.let { UserRepository.getBoxDetail(it) }
    }

    private val openBoxId: MutableLiveData<Int> = MutableLiveData()
    val openBoxData: LiveData<Result<ApiResponse<PrizeBean>>> =
        openBoxId.switchMap {
            loadOpenBox(it)
        }

    private fun loadOpenBox(i: Int?): LiveData<Result<ApiResponse<PrizeBean>>>? {
        val id = openBoxId.value
        return id?.let { UserRepository.openBox(it) }
    }

    /**
     * Must run on the main thread, since setValue throws elsewhere. Each call starts a new
     * getBoxDetail request while boxData is observed.
     */
    fun setBoxId(id: Int) {
        boxId.value = id
    }

    /**
     * Like setBoxId, this must run on the main thread, and the openBox call follows only while
     * openBoxData has an active observer.
     */
    fun setOpenBoxId(id: Int) {
        openBoxId.value = id
    }
}
