/*
 * Exposes the home screen's network calls as LiveData. Each method passes its HomeApiService call
 * to awaitResponse inside liveRequest and returns the LiveData of Result that liveRequest builds.
 * HomeViewModel and SearchIndexModel reach these methods through switchMap.
 */
package com.dalrevex.modulehome.logic

import androidx.lifecycle.LiveData
import app.search.bean.AdData
import app.search.bean.SearchIndexBean
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient

/**
 * 首页仓库
 */
object HomeRepository : BaseRetrofitClient() {
    /**
     * The service is created once, on first access, through NetRetrofitClient and shared by all
     * three request methods.
     */
    private val homeService by lazy {
        NetRetrofitClient.createService(HomeApiService::class.java)
    }

    /**
     * 获取广告平台类型
     * @param position 广告位置标识
     * @return LiveData<Result<ApiResponse<AdData>>>
     */
    fun getAdPlatformType(position: String): LiveData<Result<ApiResponse<AdData>>> {
        return liveRequest { awaitResponse(homeService.getAdPlatformType(position)) }
    }

    /**
     * 获取开屏广告数据
     * @return LiveData<Result<ApiResponse<AdBean>>>
     */
    fun getOpenScreenAd(): LiveData<Result<ApiResponse<AdBean>>> {
        return liveRequest { awaitResponse(homeService.getOpenScreenAd()) }
    }

    /**
     * 获取搜索索引数据
     * @return LiveData<Result<ApiResponse<SearchIndexBean>>>
     */
    fun searchIndex(): LiveData<Result<ApiResponse<SearchIndexBean>>> {
        return liveRequest { awaitResponse(homeService.searchIndex()) }
    }
}
