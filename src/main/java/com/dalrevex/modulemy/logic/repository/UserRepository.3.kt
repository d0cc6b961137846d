package com.dalrevex.modulemy.logic.repository

import api.ApiService
import app.bean.BoxPrizeBean
import app.bean.LotteryDetailsBean
import app.bean.RechargeBean
import app.bean.RecordLog
import app.bean.SignBean
import app.bean.SignCalendarBean
import app.bean.UserSetDetailsBean
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient

/**
 * Singleton, so every caller shares the one ApiService instance built below.
 */
object UserRepository : BaseRetrofitClient() {
    /**
     * Created on first use, not when the object loads; Kotlin's default lazy is synchronized, so
     * concurrent first calls still get a single service.
     */
    private val service by lazy {
        getServiceOf<ApiService>()
    }

    suspend fun propslogList(type:String,page:Int):ApiResponse<PageListBean<RecordLog>>{
        return service.propslogList(type,page).request()
    }

    suspend fun rechargeTypeList():ApiResponse<List<RechargeBean>>{
        return service.rechargeTypeList().request()
    }

    /**
     * Same result type as rechargeTypeList but a separate endpoint; callers choose which list to
     * load.
     */
    suspend fun rechargeTypeListByPayPal():ApiResponse<List<RechargeBean>>{
        return service.rechargeTypeListByPayPal().request()
    }

    suspend fun userSignCalendarAll():ApiResponse<List<SignCalendarBean>>{
        return service.userSignCalendarAll().request()
    }

    suspend fun userSignIn():ApiResponse<SignBean>{
        return service.userSignIn().request()
    }


    suspend fun getLotteryDetail():ApiResponse<LotteryDetailsBean>{
        return service.getLotteryDetail().request()
    }

    suspend fun userSetDetail():ApiResponse<UserSetDetailsBean>{
        return service.getUserSetDetail().request()
    }

    /**
     * Arguments pass through unchecked, including page.
     */
    suspend fun getGiveGoldLogList(keyword:String,field:String,page:Int):ApiResponse<PageListBean<RecordLog>>{
        return service.getGiveGoldLogList(keyword,field,page).request()
    }

    suspend fun getBoxDetail(gameBoxId:Int):ApiResponse<BoxPrizeBean>{
        return service.getBoxDetail(gameBoxId).request()
    }

    suspend fun rechargeAd():ApiResponse<AdBean>{
        return service.getRechargeAd().request()
    }


}
