/*
 * Singleton gateway for shared app requests: every public method passes the matching call of one
 * lazily created service through executeCall inside fire, and returns what fire returns.
 */
package com.dalrevex.modulecommon.logic

import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRetrofitClient

object CommonUtilsRepository : BaseRetrofitClient() {

    /**
     * Created on the first request, then reused by every method here.
     */
    private val commonUtilsService: CommonUtilsService by lazy {
        NetRetrofitClient.createService(CommonUtilsService::class.java)
    }

    /*获取版本更新信息*/
    fun getAndroidVersion() = fire { executeCall(commonUtilsService.androidVersion()) }

    /*获取悬浮窗*/
    fun floatingAd() = fire { executeCall(commonUtilsService.floatingAd()) }

    /*论坛首页广告位*/
    fun forumAdList(type: Int) = fire { executeCall(commonUtilsService.forumAdList(type)) }

    /*表情*/
    fun getEmoticonList() = fire { executeCall(commonUtilsService.emoticonList()) }

    /*访问记录*/
    fun saveUserVisitLog() = fire { executeCall(commonUtilsService.saveUserVisitLog()) }
}
