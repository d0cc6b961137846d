package com.dalrevex.modulenovel.logic.repository

import app.api.ListenApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.union_basic.network.BaseRetrofitClient

object ListenRepository : BaseRetrofitClient() {

    /**
     * Created once, when the object is first used, so every call below shares this service
     * instance.
     */
    internal val apiService = NetRetrofitClient.createService(ListenApi::class.java)

    fun removeListenGroup(groupId: Int, name: String) = fire {
        apiCall(
            apiService.removeListenGroup(groupId, name),
        )
    }

    fun delListenGroup(groupId: Int) = fire {
        apiCall(
            apiService.delListenGroup(groupId),
        )
    }

    /**
     * Calls the service's removeListenShelfEntry with a shelf id. The service's removeListenShelf
     * is reached only through deleteListenShell.
     */
    fun removeListenShelf(shelfId: Int) = fire {
        apiCall(
            apiService.removeListenShelfEntry(shelfId),
        )
    }

    fun delListenMark(listShelfMarkId: String) = fire {
        apiCall(
            apiService.delListenMark(listShelfMarkId),
        )
    }

    /**
     * A null tagId is passed to the service unchanged.
     */
    fun searchListen(tagId: String?, page: Int) = fire {
        apiCall(
            apiService.searchListen(tagId, page),
        )
    }

    fun delListenReadLog(listenId: Int) = fire {
        apiCall(
            apiService.delListenReadLog(listenId),
        )
    }

    fun shelfListenDetail(listenId: Int) = fire {
        apiCall(
            apiService.shelfListenDetail(listenId)
        )
    }

    /**
     * Takes the listen id as a String and passes it to the service's removeListenShelf, not
     * removeListenShelfEntry.
     */
    fun deleteListenShell(listenId: String) = fire {
        apiCall(
            apiService.removeListenShelf(listenId)
        )
    }

    fun updateListenAutomatic(id: String, automatic: Int) = fire {
        apiCall(
            apiService.updateListenAutomatic(id, automatic),
        )
    }

    fun episodeDetail(
        listenId: Int,
        episodeId: Int,
    ) = fire { apiCall(apiService.episodeDetail(listenId, episodeId)) }

    fun updateListenGroup(id:Int, name:String) = fire { apiCall(apiService.updateListenGroup(id, name)) }

    /** Sends a listen prop (a gift, reward or urge) [state] to the audiobook [listenId]. */
    fun updateListenState(listenId: Int, state: Int) = request {
        val data = apiService.listenInteract(listenId, state)
        executeCall(data)
    }

    /** The fans ranking of the audiobook [listenId]. */
    fun getRecommendListenList(listenId: Int, page: Int) = request {
        val data = apiService.listenFansRank(listenId, page)
        executeCall(data)
    }

    /** The urge ranking of the audiobook [listenId]. */
    fun getListenRecordList(listenId: Int, page: Int) = request {
        val data = apiService.listenUrgeRank(listenId, page)
        executeCall(data)
    }

    fun getListenHomeData() = request {
        val data = apiService.listenIndex()
        executeCall(data)
    }

    fun listenShelfGroupList(page: Int) = request {
        val data = apiService.listenShelfGroupList(page)
        executeCall(data)
    }

    fun addListenGroup(title: String) = request {
        val data = apiService.addListenGroup(title)
        executeCall(data)
    }

    fun clearListenRecord() = request {
        val data = apiService.clearListenReadLog()
        executeCall(data)
    }

    /**
     * position is never sent to the server. Only listenId reaches delListenReadLog, and
     * position goes to request as extra alongside the call.
     */
    fun deleteListenHistory(listenId: Int, position: Int) = request(position) {
        val data = apiService.delListenReadLog(listenId)
        executeCall(data)
    }

    fun getListenRankList(page: Int) = request {
        val data = apiService.listenReadLogList(page)
        executeCall(data)
    }

    fun addListenShelf(listenId: Int) = request {
        val data = apiService.addListenShelf(listenId)
        executeCall(data)
    }

    fun getListenCategoryList(listenId: Int, page: Int) = request {
        val data = apiService.listenMarkList(listenId, page)
        executeCall(data)
    }

    // 默认类型随皮肤而定
    fun getListenByAdSn(adSn: String, type: Int = if (SkinUtils.getDaySkin() == "lh") 4 else 3) = request(adSn) {
        // The default type is computed anew on every call, so a skin change applies from the next
        // request. Day skin "lh" gives 4 and any other value gives 3. adSn is also given to
        // request as extra.
        val data = apiService.changeRecommendList(adSn, type)
        executeCall(data)
    }

    /** The audiobook categories (the listen sort page). */
    fun getListenTagList() = request {
        val data = apiService.listenTypeList()
        executeCall(data)
    }

    fun getListenDetail(listenId: Int) = request {
        val data = apiService.listenDetail(listenId)
        executeCall(data)
    }

    /** The hottest audiobooks, a page at a time. */
    fun getListenFavorites(page: Int) = request {
        executeCall(apiService.hotListenList(page))
    }

    /** The best-rated audiobooks, a page at a time. */
    fun getListenBookInfo(page: Int) = request {
        executeCall(apiService.bestListenList(page))
    }

    /** The latest updated audiobooks, a page at a time. */
    fun getListenHistory(page: Int) = request {
        executeCall(apiService.lastUpdateListenList(page))
    }

    /** The audiobooks of the first-level type [typeId], a page at a time. */
    fun getListenBookPage(typeId: Int, page: Int) = request {
        executeCall(apiService.categoryListenList(typeId, page))
    }

    /** The audiobooks placed at the ad slot [adSn]. */
    fun getListenAdList(adSn: String) = request {
        executeCall(apiService.moreRecommendList(adSn))
    }

    /** 免追踪状态更新 */
    fun updateListenNotrace(id: String, notrace: Int) = request {
        executeCall(apiService.updateListenNotrace(id, notrace))
    }

    /**
     * Several episode ids travel as one String and are forwarded unchanged.
     */
    fun listenSubscribe(listenId: Int, episodeIds: String) = request {
        executeCall(apiService.listenSubscribe(listenId, episodeIds))
    }

    /** Marks the episode [episodeId]. */
    fun addListenMark(episodeId: Int) = request {
        executeCall(apiService.addListenMark(episodeId))
    }

    /** The episodes of the audiobook [listenId] by volume, in the order [orderBy] ("asc"/"desc"). */
    fun getListenOrdered(listenId: Int, orderBy: String) = request {
        executeCall(apiService.listenDirectory(listenId, orderBy))
    }

    /**
     * The shelf's audiobooks and groups by [sortField], a page at a time; [groupId] 0 is the whole
     * shelf. page has no default but sits between two defaulted parameters, so a caller that keeps
     * the default sortField names it.
     */
    fun getListenShelfList(sortField: String = "last_episode_time", page: Int, groupId: Int = 0) = request {
        executeCall(apiService.listenShelf(sortField, page, groupId))
    }

    /** Pins ([type] 1) or unpins (0) the audiobook [listenId] on the shelf. */
    fun updateListenShelfTop(listenId: Int, type: Int) = request {
        executeCall(apiService.updateListenShelfTop(listenId, type))
    }

    /** Turns the update reminder of the audiobook [listenId] on ([type] 1) or off (0). */
    fun updateListenRemind(listenId: Int, type: Int) = request {
        executeCall(apiService.updateListenRemind(listenId, type))
    }

    /**
     * 听书自动列表
     */
    fun listenAutomaticList(page: Int) = request {
        executeCall(apiService.listenAutomaticList(page))
    }

    // The message centre's lists, a page at a time.
    /** The replies to the user's audiobook reviews. */
    fun getListenPostReplies(page: Int) = request {
        myGetListenPostSuspend(page)
    }

    /** The replies to the user's episode comments. */
    fun getListenEpisodePostReplies(page: Int) = request {
        myGetListenEpisodePostSuspend(page)
    }

    /** The mentions of the user in audiobook comments. */
    fun getListenAtMeList(page: Int) = request {
        atMeListListenSuspend(page)
    }
}
