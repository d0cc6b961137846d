package com.dalrevex.modulenovel.logic.repository

import app.config.AccountManager
import app.api.NovelApi
import app.novel.bean.RewardBean
import app.novel.bean.RewardItem
import app.novel.bean.TicketItemBean
import app.novel.bean.UrgeBean
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.network.BaseRetrofitClient
import org.litepal.LitePal

/**
 * Every network call is wrapped by getResult from BaseRetrofitClient. Where extra is passed, that
 * value comes back alongside the response so callers can match the result to the request.
 */
object NovelRepository : BaseRetrofitClient() {
    /**
     * The API client is created on first use, not when the object is first referenced.
     */
    private val api by lazy { NovelApi.create() }

    fun fetchAuthorNovels(novelId: Int,page: Int) = getResult { api.newBest(novelId, page) }


    // the chapter is handed back together with the result
    fun downloadChapter(novelId: Int,volumeId: Int,chapterId: Int,chapter: BookChapter?=null) = getResult(extra = chapter){ api.downloadNovelChapter(novelId, volumeId, chapterId) }

    fun fetchShelfItem(novelId: Int) = getResult { api.everydayRecommend(novelId) }

    fun fetchBannerList(novelId: Int) = getResult { api.novelAllMedalList(novelId) }

    fun fetchCatalog(novelId: Int,orderBy:String?=null) = getResult { api.novelDetail(novelId, orderBy) }

    fun fetchUserInfo() = getResult { api.novelInteractionList() }



    fun fetchDiscountList(novelId: Int,page: Int) = getResult { api.novelProps(novelId, page) }

    fun fetchNovelAuthor(novelId: Int) = getResult { api.novelRoleList(novelId) }

    fun fetchDownloadedChapters(novelId: Int,page: Int) = getResult { api.specialInfo(novelId,page) }

    fun fetchRewardList(novelId: Int,page: Int) = getResult { api.novelFans(novelId, page) }

    fun fetchSubscribeState(novelId: Int,page: Int) = getResult { api.novelUrge(novelId, page) }

    fun buildUrgeItems(urges: List<UrgeBean>): List<RewardItem> {
        return urges.map {
            RewardItem(
                id = it.urgetype,
                name = "${it.number}\n催更票",
                cost = it.gold2,
                isEnough = (AccountManager.user?.userGold2 ?: "0").toDouble() >= it.gold2,
            )
        }
    }


    /**
     * Each month-ticket item offers a fixed count when number is positive; when number is zero or
     * negative it offers all of the user's month tickets, so id and cost both become the current
     * ticketMonth and the label shows "全部" instead of a count. With 7 tickets held, an item with
     * number 0 gives id 7, cost 7 and isEnough true. With 0 held it gives cost 0 but isEnough
     * false, because the all-tickets case still needs at least 1.
     */
    fun buildMonthTicketItems(months: List<TicketItemBean>): List<RewardItem> {
        return months.map {
            RewardItem(
                id = if (it.number > 0) it.number else AccountManager.user?.ticketMonth?:0,
                name = "${if (it.number > 0) it.number else "全部"}\n月票",
                cost = if (it.number > 0) it.number else AccountManager.user?.ticketMonth?:0,
                isEnough = ((AccountManager.user?.ticketMonth?:0))>=(if (it.number>0) it.number else 1)
            )
        }
    }

    fun fetchNovelTypes(novelId: Int) = getResult { api.getNovelInfo(novelId) }

    /**
     * Follows the same rule as the month-ticket items, using ticketRec. An item with number 3
     * needs ticketRec >= 3. An item with number 0 spends every recommend ticket held and is only
     * enough when at least 1 is held.
     */
    fun buildRecommendTicketItems(tickets: List<TicketItemBean>): List<RewardItem> {
        return tickets.map {
            RewardItem(
                id = if (it.number > 0) it.number else AccountManager.user?.ticketRec?:0,
                name = "${if (it.number > 0) it.number else "全部"}\n推荐票",
                cost = if (it.number > 0) it.number else AccountManager.user?.ticketRec?:0,
                isEnough = ((AccountManager.user?.ticketRec?:0))>=(if (it.number>0) it.number else 1)
            )
        }
    }

    fun fetchTicketRecords(novelId: Int,page: Int) = getResult { api.readThisNovel(novelId, page) }

    /**
     * Uses the same balance check as the urge items; only the label differs, showing gold2 through
     * FormatUtils.formatCount. The id is rewardType and the cost is the raw gold2.
     */
    fun buildRewardItems(rewards: List<RewardBean>): List<RewardItem> {
        return rewards.map {
            RewardItem(
                id = it.rewardType,
                name = "${FormatUtils.formatCount(it.gold2)}\n书币",
                cost = it.gold2,
                isEnough = (AccountManager.user?.userGold2 ?: "0").toDouble() >= it.gold2,
            )
        }
    }

    fun submitFeedback(novelId: Int,page: Int) = getResult { api.recTicket(novelId, page) }


    fun fetchGroupMembers(novelId: Int,page: Int) = getResult { api.reward(novelId, page) }

    fun fetchReadingStats(novelId: Int,page:Int=0) = getResult { api.roleCommentList(novelId,page) }

    fun fetchCommentDetail(novelId: Int) =getResult { api.roleDetail(novelId) }

    fun fetchVoteCount(novelId: Int,page: Int) = getResult { api.roleLike(novelId, page) }



    fun fetchNovelsByType(type: String) =getResult { api.listenPropsList(type) }

    fun unlockChapter(novelId: Int,chapterId: Int) = getResult { api.monthTicket(novelId, chapterId) }

    fun fetchHistoryList(novelId: Int) = getResult { api.appNovelGrowRoad(novelId) }

    fun fetchChapterDetail(novelId: Int) = getResult { api.atMeListNovel(novelId) }

    fun fetchSerialNovels(novelId: Int) = getResult { api.moreSameRec(novelId) }

    fun fetchPagedNovels(novelId: Int,page: Int) = getResult { api.specialDetail(novelId, page) }

    fun fetchNovelBanner(novelId: Int) =getResult { api.myGetBooklistLike(novelId) }

    fun fetchFreeNovels(novelId: Int) = getResult { api.myGetChapterLike(novelId) }

    fun fetchNovelRanking(novelId: Int) = getResult { api.myGetChapterReply(novelId) }

    fun fetchNovelPreview(novelId: Int) = getResult { api.myGetListenEpisodeLikes(novelId) }


    fun fetchNovelTopics(novelId: Int) = getResult { api.myGetListenLikes(novelId) }

    fun addToShelf(novelId: Int,page: Int) = getResult { api.urge(novelId, page) }


    fun fetchNovelTags(novelId: Int) = getResult { api.myNovelLike(novelId) }

    fun fetchNovelDesc(novelId: Int) = getResult { api.myNovelReply(novelId) }

    fun fetchNovelChapterCount(novelId: Int) = getResult { api.myGetRoleLike(novelId) }

    fun fetchNovelHistory(novelId: Int) = getResult { api.myGetSegmentLike(novelId) }

    fun fetchNovelCover(novelId: Int) = getResult { api.myGetSegmentReply(novelId) }

    fun fetchNovelLatest(novelId: Int) = getResult { api.myGetSpecialLike(novelId) }

    fun fetchNovelOrders(novelId: Int) = getResult { api.myGetSpecialReply(novelId) }

}
