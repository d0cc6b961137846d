/*
 * Exposes the app's listen features as plain functions on one shared repository. Each public
 * function passes its arguments unchanged to the matching method of a ListenApi service. It then
 * hands that result to executeCall with false, inside a request block; both helpers are inherited
 * from BaseRetrofitClient. The service is built the first time any function reaches it and is
 * reused by all of them afterwards, so the functions need no setup and can be called in any order.
 */
package com.dalrevex.modulenovel.logic.repository

import app.api.ListenApi
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.union_basic.network.BaseRetrofitClient

/**
 * Being an object, every caller shares this one instance and its single apiService, rather than
 * each screen creating its own client.
 */
object ListenRepository : BaseRetrofitClient() {

    /**
     * 使用 lazy 初始化 服务，实现了线程安全，且仅在首次访问时初始化一次。
     */
    private val apiService by lazy { getService(ListenApi::class.java) }

    /**
     * This shows the pattern used by every function below: the service call's result is passed to
     * executeCall, and request wraps that work. The second argument is always false here, so a
     * change to that flag must be made in each function separately.
     */
    fun getListenComments(listenId: Int, page: Int) = request {
        val data = apiService.getListenComments(listenId, page)
        executeCall(data, false)
    }

    fun getListenFansList(listenId: Int, page: Int) = request {
        val data = apiService.getListenFansList(listenId, page)
        executeCall(data, false)
    }

    fun getListenRecommendList(page: Int) = request {
        val data = apiService.getListenRecommendList(page)
        executeCall(data, false)
    }

    fun getListenMessageList(page: Int) = request {
        val data = apiService.getListenMessageList(page)
        executeCall(data, false)
    }

    fun getListenCommentDetail(commentId: Int, page: Int) = request {
        val data = apiService.getListenCommentDetail(commentId, page)
        executeCall(data, false)
    }

    fun getListenRecordList(page: Int) = request {
        val data = apiService.getListenRecordList(page)
        executeCall(data, false)
    }

    fun getListenSubscribeList(page: Int) = request {
        val data = apiService.getListenSubscribeList(page)
        executeCall(data, false)
    }

    /**
     * The ids are passed as a single String and not as a list, so callers must build that string
     * in whatever format the service expects.
     */
    fun removeListenShelf(type: Int, listenIds: String) = request {
        val data = apiService.removeListenShelf(type, listenIds)
        executeCall(data, false)
    }

    fun deleteListenGroup(groupId: Int) = request {
        val data = apiService.deleteListenGroup(groupId)
        executeCall(data, false)
    }

    fun getListenShelfInfo(listenId: Int) = request {
        val data = apiService.getListenShelfInfo(listenId)
        executeCall(data, false)
    }

    /**
     * Unlike most functions here, this one and the other favorite and subscribe calls take
     * listenId as a String.
     */
    fun addListenRecord(listenId: String, episodeId: Int) = request {
        val data = apiService.addListenRecord(listenId, episodeId)
        executeCall(data, false)
    }

    fun editListenGroup(groupId: Int, title: String) = request {
        val data = apiService.editListenGroup(groupId, title)
        executeCall(data, false)
    }

    /**
     * This is the only function that passes a value into request through extra. The flag defaults
     * to false, and the service call never receives it.
     */
    fun updateListenAutoSubscribe(listenId: String, autoSubscribe: Int, flag: Boolean = false) = request(extra = flag) {
        val data = apiService.updateListenAutoSubscribe(listenId, autoSubscribe)
        executeCall(data, false)
    }

    fun getListenStatus(listenId: Int, readlong: Int) = request {
        val data = apiService.getListenStatus(listenId, readlong)
        executeCall(data, false)
    }

    fun buyListenEpisode(listenId: Int, episodeId: Int) = request {
        val data = apiService.buyListenEpisode(listenId, episodeId)
        executeCall(data, false)
    }

    fun getListenMarkList(page: Int) = request {
        val data = apiService.getListenMarkList(page)
        executeCall(data, false)
    }

    fun deleteListenRecord(listenId: Int) = request {
        val data = apiService.deleteListenRecord(listenId)
        executeCall(data, false)
    }

    fun deleteListenMark(markIds: String) = request {
        val data = apiService.deleteListenMark(markIds)
        executeCall(data, false)
    }

    fun addListenFavorite(listenId: String) = request {
        val data = apiService.addListenFavorite(listenId)
        executeCall(data, false)
    }

    fun getListenEpisodeDetail(listenId: Int, episodeId: Int) = request {
        val data = apiService.getListenEpisodeDetail(listenId, episodeId)
        executeCall(data, false)
    }


    /**
     * When a caller leaves orderBy out, its default value is forwarded to the service as it is,
     * not dropped.
     */
    fun getListenEpisodes(listenId: Int, orderBy: String = "") = request {
        val data = apiService.getListenEpisodes(listenId, orderBy)
        executeCall(data, false)
    }

}
