package com.dalrevex.modulenovel.logic.repository

import app.api.ListenApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.executeResponse

object ListenRepository {
    /**
     * Created on first access, so the Retrofit service is only built when a listen request is
     * first made, and then reused by every call here.
     */
    val listenApiService by lazy { NetRetrofitClient.getService(ListenApi::class.java) }


    /**
     * 听书热门推荐列表
     */
    suspend fun hotListenList(page:Int)= thisCall {
        // Fetches from the listenAutomaticList endpoint, not the listenAutomaticList method below.
        executeResponse(listenApiService.listenAutomaticList(page))
    }






    /**
     * 近期更新听书
     */
    suspend fun lastUpdateListenList(page:Int)= thisCall {
        // Served by the listenInteract endpoint.
        executeResponse(listenApiService.listenInteract(page))
    }




    /**
     * 听书自动列表
     */
    suspend fun listenAutomaticList(page: Int)= thisCall {
        // Served by the listenShelfGroupList endpoint, despite the method name.
        executeResponse(listenApiService.listenShelfGroupList(page))
    }





    /**
     * 听书详情
     */
    suspend fun listenDetail(listenId: Int)= thisCall {
        executeResponse(listenApiService.listenDetail(listenId))
    }

    /**
     * 听书目录
     */
    suspend fun listenDirectory(listenId: Int, sn:String)= thisCall {
        executeResponse(listenApiService.listenDirectory(listenId, sn))
    }

    /**
     * 听书粉丝榜排行
     */
    suspend fun listenFansRank(listenId: Int, page: Int)= thisCall {
        executeResponse(listenApiService.listenFansRank(listenId, page))
    }

    /**
     * 听书页推荐信息
     */
    suspend fun listenIndex()= thisCall {
        // Served by myGetListenPost and takes no paging.
        executeResponse(listenApiService.myGetListenPost())
    }


}
