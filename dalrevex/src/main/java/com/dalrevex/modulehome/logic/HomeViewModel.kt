/*
 * Holds the home screen's ad requests as LiveData driven by input triggers. setPosition feeds
 * positionInput, and requestOpenScreenAd feeds openScreenTrigger. Each new value makes switchMap
 * call HomeRepository and switch adPlatformData or openScreenAdData to the returned LiveData. Both
 * setters write LiveData values, so they must be called on the main thread.
 */
package com.dalrevex.modulehome.logic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.search.bean.AdData
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 首页ViewModel
 * 它的设计目的是存储UI相关数据并与Repository中的数据源进行交互。
 */

class HomeViewModel : ViewModel() {
    private val positionInput = MutableLiveData<String>()

    val adPlatformData: LiveData<Result<ApiResponse<AdData>>> = positionInput.switchMap {
        fetchAdPlatformType(it)
    }

    fun setPosition(position: String) {
        positionInput.value = position
    }

    /**
     * 获取广告平台类型
     * @param position 广告位置标识
     * @return LiveData<Result<ApiResponse<AdData>>>
     */
    private fun fetchAdPlatformType(position: String) = positionInput.value?.let {
        HomeRepository.getAdPlatformType(it)
    }


    private val openScreenTrigger = MutableLiveData<Long>()
    val openScreenAdData: LiveData<Result<ApiResponse<AdBean>>> = openScreenTrigger.switchMap {
        fetchOpenScreenAd(it)
    }

    /**
     * 触发获取开屏广告数据
     */
    fun requestOpenScreenAd() {
        openScreenTrigger.value = System.currentTimeMillis()
    }

    /**
     * 获取开屏广告数据
     * @param trigger Long
     * @return LiveData<Result<ApiResponse<AdBean>>>
     */
    private fun fetchOpenScreenAd(trigger: Long) = if (openScreenTrigger.value != null) {
        HomeRepository.getOpenScreenAd()
    } else {
        null
    }
}
