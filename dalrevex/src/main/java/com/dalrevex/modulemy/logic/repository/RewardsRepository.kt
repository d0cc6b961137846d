/*
 * Wraps the red packet and treasure box endpoints in one singleton repository that every caller
 * shares. Each public method builds one call on a lazily created Retrofit service, passes it to
 * executeCall and wraps that in requestLiveData, both inherited from BaseRetrofitClient. Every
 * method returns LiveData of a Result holding an ApiResponse. Methods keep no state of their own,
 * so they can be called in any order; the only shared state is the service instance.
 */
package com.dalrevex.modulemy.logic.repository

import androidx.lifecycle.LiveData
import api.RedPacketApi
import app.bean.OpenRedPacketBean
import app.bean.OpenTreasureBean
import app.bean.RedPacketBean
import app.bean.RedPacketDetailBean
import app.bean.RedPacketMyOpened
import app.bean.RedPacketNovelSearchBean
import app.bean.RedPacketWishBean
import app.bean.TreasureBean
import app.bean.TreasureListBean
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient

object RewardsRepository : BaseRetrofitClient() {

    /**
     * Built on first use and then shared by every method; Kotlin's default lazy mode is
     * synchronized, so concurrent first calls still get one instance.
     */
    private val rewardsService: RedPacketApi by lazy {
        NetRetrofitClient.createService(RedPacketApi::class.java)
    }

    /**
     * The number of packets, the novel they are for and the wish go to the server unchanged; no
     * range or empty check happens here.
     */
    fun sendRedPacket(number: Int, novelId: Int, wish: String): LiveData<Result<ApiResponse<Any>>> {
        // The service call is created inside the block, so no request object exists until
        // requestLiveData invokes the block.
        return requestLiveData {
            executeCall(rewardsService.createRedPacket(number, novelId, wish))
        }
    }

    fun getTreasureDetail(boxId: Int): LiveData<Result<ApiResponse<TreasureBean>>> {
        return requestLiveData {
            executeCall(rewardsService.getBoxDetail(boxId))
        }
    }

    /**
     * boxType and page are forwarded as given; paging and type values are interpreted by the
     * server.
     */
    fun getTreasureList(boxType: Int, page: Int): LiveData<Result<ApiResponse<TreasureListBean>>> {
        return requestLiveData {
            executeCall(rewardsService.treasureList(boxType, page))
        }
    }

    fun getRedPacketList(page: Int): LiveData<Result<ApiResponse<PageListBean<RedPacketBean>>>> {
        return requestLiveData {
            executeCall(rewardsService.redPacketList(page))
        }
    }

    fun searchRedPacketNovel(
        searchValue: String,
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<RedPacketNovelSearchBean>>>> {
        return requestLiveData {
            executeCall(rewardsService.searchRedPacketNovel(searchValue, page))
        }
    }

    /**
     * Preview goes to getRedPacketOpenInfo, a separate endpoint from openRedPacket below, and
     * returns a RedPacketBean rather than an open result.
     */
    fun previewRedPacket(redPacketId: Int): LiveData<Result<ApiResponse<RedPacketBean>>> {
        return requestLiveData {
            executeCall(rewardsService.getRedPacketOpenInfo(redPacketId))
        }
    }

    fun openRedPacket(redPacketId: Int): LiveData<Result<ApiResponse<OpenRedPacketBean>>> {
        return requestLiveData {
            executeCall(rewardsService.openRedPacket(redPacketId))
        }
    }

    fun openTreasure(boxId: Int): LiveData<Result<ApiResponse<OpenTreasureBean>>> {
        return requestLiveData {
            executeCall(rewardsService.openBox(boxId))
        }
    }

    /**
     * month is sent as a raw string with no format check here.
     */
    fun getMyOpenRedPacketList(
        month: String,
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<RedPacketMyOpened>>>> {
        return requestLiveData {
            executeCall(rewardsService.myOpenRedPacketList(month, page))
        }
    }

    fun getRedPacketNovelList(page: Int): LiveData<Result<ApiResponse<PageListBean<RedPacketNovelSearchBean>>>> {
        return requestLiveData {
            executeCall(rewardsService.redPacketNovelList(page))
        }
    }

    fun getMySendRedPacketList(
        month: String,
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<RedPacketBean>>>> {
        return requestLiveData {
            executeCall(rewardsService.mySendRedPacketList(month, page))
        }
    }

    /**
     * Although paged, this returns a single RedPacketDetailBean rather than a PageListBean.
     */
    fun getRedPacketOpenLog(redPacketId: Int, page: Int): LiveData<Result<ApiResponse<RedPacketDetailBean>>> {
        return requestLiveData {
            executeCall(rewardsService.getRedPacketOpenLog(redPacketId, page))
        }
    }

    /**
     * Takes no page argument, yet the result is still wrapped in a PageListBean.
     */
    fun getRedPacketWishList(): LiveData<Result<ApiResponse<PageListBean<RedPacketWishBean>>>> {
        return requestLiveData {
            executeCall(rewardsService.redPacketWishList())
        }
    }
}
