/*
 * Turns request calls into repository loads: each request method stores its arguments in a private
 * MutableLiveData, and switchMap on that holder calls the matching load function, whose repository
 * LiveData becomes the public result. Neither result emits before its request method has run once.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class ShelfGuideModel:ViewModel() {
    private val novelIdArgs = MutableLiveData<Int>()
    /**
     * A null id yields no source, so shelfItems stays silent until requestShelfItems is called.
     */
    val shelfItems: LiveData<Result<ApiResponse<List<ShelfItemBean>>>> = novelIdArgs.switchMap { loadShelfItems(novelIdArgs) }

    /**
     * Holds [os, pageSize] exactly as requestGuidePage builds it; loadGuidePage reads indexes 0
     * and 1 back out.
     */
    private val guideArgs = MutableLiveData<List<Int>>()
    val guidePage: LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = guideArgs.switchMap { loadGuidePage(guideArgs) }

    fun requestGuidePage(os:Int,pageSize:Int){
        // Positions matter: os goes first and pageSize second to fetchHotNovelList.
        guideArgs.value = listOf(os,pageSize)
    }

    private fun loadGuidePage(guideArgs: MutableLiveData<List<Int>>) = guideArgs.value?.let {
        NovelRepository.fetchHotNovelList(it[0],it[1])
    }

    /**
     * Setting the value, even to the same id again, makes switchMap start a fresh
     * fetchShelfGuideList load.
     */
    fun requestShelfItems(novelId:Int){
        novelIdArgs.value = novelId
    }

    private fun loadShelfItems(novelIdArgs: MutableLiveData<Int>) = novelIdArgs.value?.let {
        NovelRepository.fetchShelfGuideList(novelId = it)
    }
}
