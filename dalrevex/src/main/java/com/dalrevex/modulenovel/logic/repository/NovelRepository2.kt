package com.dalrevex.modulenovel.logic.repository

import app.api.NovelApi
import app.config.AccountManager
import app.novel.bean.RewardBean
import app.novel.bean.RewardItem
import app.novel.bean.TicketItemBean
import app.novel.bean.UrgeBean
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.network.BaseRetrofitClient
import org.litepal.LitePal

/**
 * Every network call is wrapped by getResult from BaseRetrofitClient. Where extra is passed, that
 * value comes back alongside the response so callers can match the result to the request.
 */
object NovelRepository2 : BaseRetrofitClient() {
    /**
     * The API client is created on first use, not when the object is first referenced.
     */
    private val api by lazy { NovelApi.create() }

    fun fetchBoyIndex() =getResult { api.appBoyIndex() }

    fun fetchGirlIndex() = getResult { api.appGirlIndex() }

    fun fetchBookshelfList(groupId: Int, page: Int, idsOfNovelInShelf: String, sortBy: Int) = getResult { api.getBookshelfListNew(sortBy, page, idsOfNovelInShelf, groupId) }

    fun fetchAiRecommend() = getResult { api.aiRecommend() }

    fun fetchUserShelf(novelId: Int,page: Int) = getResult { api.userBookshelf(novelId, page) }

    fun createShelfGroup(groupName: String) = getResult { api.addShelfGroupNew(groupName) }

    fun renameShelfGroup(novelId: Int,groupName: String) = getResult { api.updateGroupNameNew(novelId, groupName) }

    fun fetchShelfGroupList(novelId: Int) = getResult { api.shelfGroupListNew(novelId) }

    fun moveToShelfGroup(collId: String,page: Int) = getResult { api.updateShelfGroupNew(collId,page) }

    fun setShelfItemTop(novelId: Int,page: Int) = getResult { api.bookshelfUpNew(novelId, page) }

    fun setShelfItemPush(novelId: Int,page: Int) = getResult { api.bookshelfPushNew(novelId, page) }

    fun removeFromShelf(novelId: String) = getResult { api.delBookshelfNew(novelId) }

    fun fetchShareInfo(novelId: Int) = getResult { api.share(novelId) }

    fun changePopup(novelId: String,page: Int) = getResult { api.changePopup(novelId, page) }

    fun changeAutoSubscribe(novelId: String,page: Int) =  getResult { api.changeNovelAutoSubscribe(novelId, page) }

    fun fetchShelfScreen() = getResult { api.getUserBookShelfScreen() }

    fun findAllShelfItems(): List<ShelfItemBean> {
        // The second argument true makes LitePal load associated models eagerly, unlike the group
        // query below. Group "0" is the only group read this way.
        return LitePal.where("group_id = ?", "0").find(ShelfItemBean::class.java, true)
    }

    /**
     * Pages default to 20 chapters when pageSize is omitted.
     */
    fun fetchNewNovelList(novelId: Int,page: Int,pageSize:Int=20) = getResult { api.newNovelListNew(novelId, page, pageSize) }

    fun fetchReadNovelDetail(novelId: Int) = getResult { api.readNovelDetail(novelId) }

    fun fetchNovelInfo(novelId: Int) = getResult { api.getNovelInfo(novelId) }

    // A chapter's (and with page, a paragraph's) book and text: the header of its comment thread
    fun fetchChapterInfo(novelId: Int,page: Int) = getResult { api.getChapterInfo(novelId,page) }

    fun fetchInteractionList() = getResult { api.novelInteractionList() }

    fun giveProps(novelId: Int,page: Int) = getResult { api.novelProps(novelId, page) }

    fun fetchNovelFans(novelId: Int,page: Int) = getResult { api.novelfans(novelId, page) }

    fun fetchPropsList(type: String) =getResult { api.listenPropsList(type) }

    fun giveRecommendTicket(novelId: Int,page: Int) = getResult { api.recTicket(novelId, page) }

    fun giveMonthTicket(novelId: Int,chapterId: Int) = getResult { api.monthTicket(novelId, chapterId) }

    fun giveReward(novelId: Int,page: Int) = getResult { api.reward(novelId, page) }

    fun urge(novelId: Int,page: Int) = getResult { api.urge(novelId, page) }

    fun buildUrgeItems(urges: List<UrgeBean>): List<RewardItem> {
        return urges.map {
            RewardItem(
                number = it.urgetype,
                titleName = "${it.number}\n催更票",
                gold = it.gold2,
                canSelected = (AccountManager.getUser()?.userGold2 ?: "0").toDouble() >= it.gold2,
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
                number = if (it.number > 0) it.number else AccountManager.getUser()?.ticketMonth?:0,
                titleName = "${if (it.number > 0) it.number else "全部"}\n月票",
                gold = if (it.number > 0) it.number else AccountManager.getUser()?.ticketMonth?:0,
                canSelected = ((AccountManager.getUser()?.ticketMonth?:0))>=(if (it.number>0) it.number else 1)
            )
        }
    }

    /**
     * Follows the same rule as the month-ticket items, using ticketRec. An item with number 3
     * needs ticketRec >= 3. An item with number 0 spends every recommend ticket held and is only
     * enough when at least 1 is held.
     */
    fun buildRecommendTicketItems(tickets: List<TicketItemBean>): List<RewardItem> {
        return tickets.map {
            RewardItem(
                number = if (it.number > 0) it.number else AccountManager.getUser()?.ticketRec?:0,
                titleName = "${if (it.number > 0) it.number else "全部"}\n推荐票",
                gold = if (it.number > 0) it.number else AccountManager.getUser()?.ticketRec?:0,
                canSelected = ((AccountManager.getUser()?.ticketRec?:0))>=(if (it.number>0) it.number else 1)
            )
        }
    }

    /**
     * Uses the same balance check as the urge items; only the label differs, showing gold2 through
     * FormatUtils.formatCount. The id is rewardType and the cost is the raw gold2.
     */
    fun buildRewardItems(rewards: List<RewardBean>): List<RewardItem> {
        return rewards.map {
            RewardItem(
                number = it.rewardType,
                titleName = "${FormatUtils.formatCount(it.gold2)}\n书币",
                gold = it.gold2,
                canSelected = (AccountManager.getUser()?.userGold2 ?: "0").toDouble() >= it.gold2,
            )
        }
    }

    fun findBookById(id: Int): Book? {
        // The Int is bound as a string argument to the placeholder. The result is null when no
        // stored Book has this bookId.
        return LitePal.where("bookId = ?", id.toString()).findFirst(Book::class.java)
    }

    fun downloadNovelChapter(chapterId: Int, novelId: Int, preload: Int) = getResult { api.downloadNovelChapterWithEncrypt(chapterId, novelId, preload) }

    fun batchBuy(novelId: Int,novelChapters: String) = getResult { api.batchBuy(novelId, novelChapters) }

    /** Keeps the loaded shelf for when the server can't be reached; it replaces the one kept before. */
    fun saveShelfItems(items: List<ShelfItemBean>) {
        LitePal.deleteAll(ShelfItemBean::class.java)
        LitePal.saveAll(items)
    }

    fun addToShelf(novelId: Int) =getResult { api.addBookshelfNew(novelId) }

    /**
     * Chapters come back in ascending order unless another orderBy is given.
     */
    fun fetchChapters(novelId: Int,orderBy:String="asc") =
        getResult { api.novelDirectory(novelId,orderBy) }

    fun deleteNovelMarks(ids: String) = getResult { api.delNovelMark(ids) }

    fun fetchFontList() = getResult { api.getAndroidFontListByZhishu() }

    fun fetchListenConfig() = getResult { api.getAndroidListenConfigByZhishu() }

    fun fetchNovelMarkList(novelId: Int,page: Int) = getResult { api.novelMarkList(novelId,page) }

    fun findChaptersByNovelId(novelId: Int): List<BookChapter> {
        // Returns an empty list, not null, when nothing is stored for the novel.
        return LitePal.where("novelId = ?", novelId.toString()).find(BookChapter::class.java)
    }

    fun updateReadRecord(novelId: Int,chapterId: Int,chapterName: String,type: Int=0) = getResult { api.preloadUpdateReadRecord(novelId,chapterId,chapterName,type) }

    /**
     * The api method takes page before novelId, the reverse of this method's parameters.
     */
    fun fetchSegmentCount(novelId: Int,page: Int) = getResult { api.segmentCount(page,novelId) }

    fun addNovelMark(novelId: Int,chapterId: Int,segmentId: Int,content: String) = getResult { api.addNovelMark(novelId, chapterId, segmentId, content) }

    fun saveOnlineDuration(type: String,novelId: Int,startTime: String,endTime: String,page: Int,pageSize: Int) =getResult { api.saveUserOnlineDuration(type,novelId,startTime,endTime,page,pageSize) }

    fun fetchChapterChipInList(novelId: Int,page: Int) = getResult { api.chapterChipInList(novelId,page) }

    fun fetchChipInDetail(novelId: Int) = getResult { api.chipInDetail(novelId) }

    // the chapter is handed back together with the result
    fun fetchChapterContent(novelId: Int,volumeId: Int,chapterId: Int,chapter: BookChapter?=null) = getResult(extra = chapter){ api.readWithEncrypt(novelId, volumeId, chapterId) }

    fun fetchMonthTicketList(novelId: Int,type:String?,year:String,month:String,page: Int,pageSize:Int=20) =getResult { api.monthTicketListNew(novelId, type, year, month, page, pageSize) }

    fun fetchFinishNovelRecommend(novelId: Int) = getResult { api.finishNovelRecommend(novelId) }

    fun fetchTypeList(novelId: Int) = getResult { api.getTypeList(novelId) }

    fun fetchRecommendList(novelId: Int,page: Int,type:Int,pageSize:Int=20,keyword:String?) = getResult { api.recommendListNew(novelId, page, type, pageSize, keyword) }

    fun fetchNewNovelUpdateList(novelId: Int,page: Int) = getResult { api.newNovelUpdateList(novelId, page) }

    fun fetchNewVipChapterList(novelId: Int,page: Int) = getResult { api.newVipChapter(novelId, page) }

    fun fetchSignUpList(novelId: Int,page: Int,pageSize:Int=20,) = getResult { api.signUpListNew(novelId, page, pageSize,) }

    fun fetchFansList(novelId: Int,page: Int,pageSize:Int,type:Int=20,keyword:String?) = getResult { api.fansListNew(novelId, page, pageSize, type, keyword) }

    fun fetchRewardList(novelId: Int,page: Int,pageSize:Int,type:Int=20,keyword:String?) = getResult { api.rewardListNew(novelId, page, pageSize, type, keyword) }

    fun fetchWordsList(novelId: Int,page: Int,pageSize:Int,type:Int=20,keyword:String?) = getResult { api.wordsListNew(novelId, page, pageSize, type, keyword) }

    fun fetchCommentList(novelId: Int,page: Int,pageSize: Int,type:Int=20,keyword:String?) = getResult { api.commentListNew(novelId, page, pageSize, type, keyword) }

    fun fetchCollectList(novelId: Int,page: Int,pageSize: Int,type:Int=20,keyword:String?) = getResult { api.collectListNew(novelId, page, pageSize, type, keyword) }

    fun fetchHotSaleList(novelId: Int,type:String?,page: Int,pageSize:Int=20) = getResult { api.hotSaleListNew(novelId, type, page, pageSize) }

    fun fetchWeekFansExpRankList(novelId: Int,page: Int) = getResult { api.weekFansExpRankList(novelId, page) }

    fun fetchNewBest(novelId: Int,page: Int) = getResult { api.newBest(novelId, page) }
    fun fetchFinishNovels(novelId: Int,page: Int,sort_field:String,pageSize:Int) = getResult { api.finishNovel(novelId,page,sort_field,pageSize) }

    fun fetchAuthorNovels(novelId: Int,page: Int) = getResult { api.authorNovelList(novelId, page) }

    fun fetchWordNumList(novelId: Int,page: Int,pageSize:Int=20,name:String?) = getResult { api.wordnumListNew(novelId, page, pageSize, name) }

    fun fetchHomeLikeChange(novelId: Int) = getResult { api.homeLikeChange(novelId) }

    fun fetchMoreRecommend(novelId: Int) = getResult { api.moreRec(novelId) }

    fun fetchUrgeRankList(novelId: Int,page: Int,pageSize: Int,type:Int=20,keyword:String?) = getResult { api.urgeRankList(novelId, page, pageSize, type, keyword) }

    /**
     * searchAll takes searchType before page, unlike the parameter order here.
     */
    fun searchNovelsByField(searchValue: String,page: Int,searchType: String) =getResult { api.searchAll(searchValue, searchType, page) }

    fun fetchGroupNovelList(novelId: Int,page: Int) = getResult { api.groupNovelListNew(novelId, page) }

    fun deleteShelfGroup(novelId: Int) = getResult { api.delShelfGroupNew(novelId) }

    fun findShelfItemsByGroup(groupId: String): List<ShelfItemBean> {
        // This is a lazy find, so associated models are not filled in. Callers needing them must
        // use an eager query.
        return LitePal.where("group_id = ?", groupId).find(ShelfItemBean::class.java)
    }

    fun fetchHotNovelList(novelId: Int,page: Int) =getResult { api.hotNovelList(novelId,page) }

    fun fetchShelfGuideList(novelId: Int) = getResult { api.shelfGuideList(novelId) }

    fun fetchBrowseRecordList(novelId: Int) = getResult { api.userBrowseRecordList(novelId) }

    // position is handed back together with the result
    fun deleteBrowseRecord(id: Int?=null,position: Int) =getResult(extra = position){ api.delBrowseRecord(id) }

    fun fetchAutomaticNovels(novelId: Int,page: Int) = getResult { api.myAutomaticNovel(novelId, page) }

    fun fetchNovelMarkDirectory(novelId: Int) = getResult { api.userNovelMarkDirectory(novelId) }

    fun fetchListenMarkDirectory(novelId: Int) = getResult { api.userListenMarkDirectory(novelId) }

    fun setUserField(setField: String,setValue: String) = getResult { api.userPrivacySet(setField, setValue) }

    fun fetchNovelDetail(novelId: Int,orderBy:String?=null) = getResult { api.novelDetail(novelId, orderBy) }

    fun fetchMoreSameRecommend(novelId: Int) = getResult { api.moreSameRec(novelId) }

    fun fetchNovelRoles(novelId: Int) = getResult { api.novelRoleList(novelId) }

    fun fetchRoleDetail(novelId: Int) =getResult { api.getNovelRoleDetail(novelId) }

    fun likeRole(novelId: Int,page: Int) = getResult { api.novelRoleLike(novelId, page) }

    fun fetchRoleCommentList(novelId: Int,page:Int=0) = getResult { api.roleCommentList(novelId,page) }

    fun fetchReadThisNovelList(novelId: Int,page: Int) = getResult { api.readThisNovel(novelId, page) }

    fun fetchUrgeList(novelId: Int,page: Int) = getResult { api.novelurge(novelId, page) }

    fun fetchGrowRoad(novelId: Int) = getResult { api.appNovelGrowRoad(novelId) }

    fun fetchMedalList(novelId: Int) = getResult { api.novelAllMedalList(novelId) }

    fun fetchEverydayRecommend(novelId: Int) = getResult { api.everydayRecommend(novelId) }

    fun fetchSpecialDetail(novelId: Int,page: Int) = getResult { api.specialDetail(novelId, page) }

    // the chapter is handed back together with the result
    fun downloadChapter(novelId: Int,volumeId: Int,chapterId: Int,chapter: BookChapter?=null) = getResult(extra = chapter){ api.downloadNovelChapterWithEncrypt(novelId, volumeId, chapterId) }

    // The message centre's lists of replies to, likes of and mentions of the user's comments, a page
    // at a time: each takes the page under the name NovelMessageListModel passes it by.
    fun fetchAtMeList(qbookson_id: Int) = getResult { api.atMeListNovel(qbookson_id) }

    fun fetchBooklistLikes(qbook_id: Int) = getResult { api.myGetBooklistLike(qbook_id) }

    fun fetchChapterLikes(qbook_id: Int) = getResult { api.myGetChapterLike(qbook_id) }

    fun fetchChapterReplies(qbook_id: Int) = getResult { api.myGetChapterReply(qbook_id) }

    fun fetchListenEpisodeLikes(qbook_id: Int) = getResult { api.myGetListenEpisodeLikes(qbook_id) }

    fun fetchListenLikes(qbook_id: Int) = getResult { api.myGetListenLikes(qbook_id) }

    fun fetchNovelLikes(qbook_id: Int) = getResult { api.myGetNovelLike(qbook_id) }

    fun fetchNovelReplies(qbook_id: Int) = getResult { api.myGetNovelReply(qbook_id) }

    fun fetchRoleLikes(qbook_id: Int) = getResult { api.myGetRoleLike(qbook_id) }

    fun fetchSegmentLikes(qbook_id: Int) = getResult { api.myGetSegmentLike(qbook_id) }

    fun fetchSegmentReplies(qbook_id: Int) = getResult { api.myGetSegmentReply(qbook_id) }

    fun fetchSpecialLikes(qbook_id: Int) = getResult { api.myGetSpecialLike(qbook_id) }

    fun fetchSpecialReplies(shelf_type: Int) = getResult { api.myGetSpecialReply(shelf_type) }
}
