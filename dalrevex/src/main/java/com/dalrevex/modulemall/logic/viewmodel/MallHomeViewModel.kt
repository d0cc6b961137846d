/*
 * Loads the mall home data on demand. refreshHome stamps a trigger, and switchMap turns each stamp
 * into a getShopHome request whose result homeData exposes.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse
import shop.bean.MallMainBean

class MallHomeViewModel : ViewModel() {

    /**
     * The value is unused. refreshHome sets it to start a new getShopHome request.
     */
    private val homeTrigger = MutableLiveData<Long>()
    val homeData: LiveData<Result<ApiResponse<MallMainBean>>> =
        homeTrigger.switchMap {
            homeTrigger.value?.let { MallRepository.getShopHome() }
        }

    /**
     * Call on the main thread. homeData emits nothing until this is first called.
     */
    fun refreshHome() {
        homeTrigger.value = System.currentTimeMillis()
    }
}
