/*
 * Gives the app's novel, shelf, ranking and comment screens one object to call for network
 * requests and local storage. Each network method builds its request as a lambda and hands it to
 * getResult from BaseRetrofitClient; comment endpoints go through commentApi, and everything else
 * goes through api. Several methods also hand getResult an extra value, such as a list position, a
 * (comment id, like) pair or a BookChapter. A few methods skip the network and read or replace
 * LitePal tables of shelf items, books and chapters. The build*Items methods turn server beans
 * into RewardItem rows, using balances read from AccountManager's current user.
 */
package com.dalrevex.modulenovel.logic.repository

import androidx.lifecycle.LiveData
import app.api.CommentApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient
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
import org.litepal.LitePal

/**
 * Every comment method only forwards its arguments to CommentApi inside request from BaseRetrofitClient
 * and returns the LiveData that request builds. Every novel call (on NovelApi) is wrapped by getResult
 * from BaseRetrofitClient. Where extra is passed, that value comes back alongside the response so
 * callers can match the result to the request. This object keeps no state besides commentApi and api.
 */
object NovelRepository : BaseRetrofitClient() {
    /**
     * Built by NetRetrofitClient the first time a comment method runs. This is a different factory
     * from the one behind api, which NovelApi.create builds further down.
     */
    private val commentApi by lazy { NetRetrofitClient.createService(CommentApi::class.java) }

    /**
     * All five values go to CommentApi in the same order. extra and flag stay null unless the
     * caller sets them.
     */
    fun addChapterComment(
        novelId: Int,
        chapterId: Int,
        content: String,
        extra: String? = null,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addChapterComment(novelId, chapterId, content, extra, flag) }

    /**
     * This posts under an audiobook episode through addListenEpisodePost. Here position is sent to
     * the server as a request argument, after flag; it is not a getResult extra.
     */
    fun addListenComment(
        listenId: Int,
        episodeId: Int,
        content: String,
        flag: Int? = null,
        position: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addListenEpisodePost(listenId, episodeId, content, flag, position) }

    /**
     * Only novelId, chapterId, segmentId and content are required. segmentText, extra, position,
     * image and flag default to null and are forwarded as they are.
     */
    fun addSegmentComment(
        novelId: Int,
        chapterId: Int,
        segmentId: Int,
        content: String,
        segmentText: String? = null,
        extra: String? = null,
        position: Int? = null,
        image: String? = null,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult {
            // The arguments are positional, and several share the types Int? or String?. Swapping
            // two of them would still compile but send the values in the wrong slots.
            commentApi.addSegmentComment(
                novelId, chapterId, segmentId, content, segmentText, extra, position, image, flag
            )
        }

    /**
     * pageSize defaults to 20 and goes after page, in the same order as this method's parameters.
     */
    fun chapterCommentList(
        novelId: Int,
        chapterId: Int,
        page: Int,
        pageSize: Int = 20
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getChapterComments(novelId, chapterId, page, pageSize) }

    /**
     * Only commentId reaches the server. position, which may be null, is given to getResult as
     * extra and is never sent.
     */
    fun deleteChapterComment(commentId: Int, position: Int? = null): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteChapterComment(commentId) }

    /**
     * The extra pairs commentId with the like value. segmentId is sent in the request but is not
     * part of the extra.
     */
    fun segmentCommentLike(segmentId: Int, commentId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = Pair(commentId, like)) { commentApi.likeSegment(segmentId, commentId, like) }

    /** The posts under an audiobook episode, 20 a page: what its chapter-comment panel lists. */
    fun getListenChapterComments(listenId: Int, episodeId: Int, page: Int, commentPostId: Int? = null): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getListenEpisodePostsList(listenId, episodeId, page, commentPostId, 20) }

    /**
     * This deletes through deleteListenEpisodePost, the episode-level endpoint. deleteListenPost
     * further down removes audiobook-level posts instead.
     */
    fun deleteListenComment(commentId: Int, position: Int? = null): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteListenEpisodePost(commentId) }

    /**
     * This is a top-level booklist comment. To reply to an existing comment, use addBooklistReply.
     */
    fun addBooklistComment(
        booklistId: Int,
        content: String,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addBooklistComment(booklistId, content, flag) }

    /**
     * commentId goes after content here, which differs from the order in the chapter and segment
     * reply methods.
     */
    fun addBooklistReply(
        booklistId: Int,
        content: String,
        commentId: Int,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addBooklistReply(booklistId, content, commentId, flag) }

    /**
     * commentId may be null and is forwarded unchanged. extra and flag are optional.
     */
    fun addChapterReply(
        chapterId: Int,
        commentId: Int?,
        replyContent: String,
        extra: String? = null,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addChapterReply(chapterId, commentId, replyContent, extra, flag) }

    /** A post on an audiobook, or with [replyPostId] a reply to one of its posts; [id] edits a post. */
    fun addListenPost(
        listenId: Int,
        content: String,
        extra: String? = null,
        replyPostId: Int? = null,
        id: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addListenPost(listenId, content, extra, replyPostId, id) }

    /**
     * Only novelId and content are required. id is forwarded after extra and stays null when
     * omitted.
     */
    fun addNovelComment(
        novelId: Int,
        content: String,
        extra: String? = null,
        id: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addNovelComment(novelId, content, extra, id) }

    /**
     * replyRid is a required parameter but may be null, so callers must pass it explicitly even
     * when it is null.
     */
    fun addNovelReply(
        commentId: Int,
        replyRid: Int?,
        content: String,
        extra: String? = null,
        id: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addNovelReply(commentId, replyRid, content, extra, id) }

    /**
     * Same shape as addChapterReply, keyed by segmentId. It forwards a nullable commentId, then
     * content, extra and flag.
     */
    fun addSegmentReply(
        segmentId: Int,
        commentId: Int?,
        content: String,
        extra: String? = null,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addSegmentReply(segmentId, commentId, content, extra, flag) }

    /**
     * This is a top-level comment on a special. addSpecialReply adds commentId after content to
     * make it a reply.
     */
    fun addSpecialComment(
        specialId: Int,
        content: String,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addSpecialComment(specialId, content, flag) }

    /**
     * commentId comes after content, matching addBooklistReply's order.
     */
    fun addSpecialReply(
        specialId: Int,
        content: String,
        commentId: Int,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addSpecialReply(specialId, content, commentId, flag) }

    /** A post on a role, or with [replyPostId] a reply to one. */
    fun addRoleComment(roleId: Int, content: String, img: String? = null, replyPostId: Int? = null): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addNovelRolePost(roleId, content, img, replyPostId) }

    /**
     * Sends commentId, content and extra through CommentApi.updateNovelRolePost, whatever kind of
     * comment commentId refers to.
     */
    fun editComment(
        commentId: Int,
        content: String,
        extra: String? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.updateNovelRolePost(commentId, content, extra) }

    /**
     * Page size is fixed at 20 and is not a parameter.
     */
    fun booklistCommentList(booklistId: Int, page: Int): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getBooklistComments(booklistId, page, 20) }

    /**
     * Lists the replies under one booklist comment, 20 at a time. Only commentId and page are
     * needed.
     */
    fun booklistReplyList(commentId: Int, page: Int): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getBooklistReplies(commentId, page, 20) }

    /**
     * Same extra shape as segmentCommentLike: the pair of commentId and the like value. chapterId
     * is sent to the server but not kept in the extra.
     */
    fun chapterLike(chapterId: Int, commentId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = Pair(commentId, like)) { commentApi.likeChapter(chapterId, commentId, like) }

    /**
     * commentId is sent before novelId, and page size is fixed at 20.
     */
    fun chapterReplyList(
        commentId: Int,
        novelId: Int,
        page: Int
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getChapterReplies(commentId, novelId, page, 20) }

    /**
     * Unlike deleteChapterComment, position is a required non-null Int here. It is given to
     * getResult as extra and never sent to the server.
     */
    fun deleteBooklistComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteBooklistComment(commentId) }

    /**
     * Only replyId is sent. position is given to getResult as the extra.
     */
    fun deleteBooklistReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteBooklistReply(replyId) }

    /**
     * Only replyId is sent. The required position becomes the getResult extra.
     */
    fun deleteChapterReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteChapterReply(replyId) }

    /**
     * Removes an audiobook-level post, unlike deleteListenComment, which removes episode posts.
     * position may be null.
     */
    fun deleteListenPost(postId: Int, position: Int? = null): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteListenPost(postId) }

    /**
     * Only commentId reaches the server. position goes to getResult as extra.
     */
    fun deleteNovelComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteNovelComment(commentId) }

    /**
     * Only replyId is sent. position is passed on as the getResult extra.
     */
    fun deleteNovelReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteNovelReply(replyId) }

    /**
     * Role comments are deleted through deleteNovelRolePost. position becomes the extra.
     */
    fun deleteRoleComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteNovelRolePost(commentId) }

    /**
     * Only commentId is sent. position is passed as extra.
     */
    fun deleteSegmentComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteSegmentComment(commentId) }

    /**
     * Only replyId is sent. The required position goes to getResult as extra.
     */
    fun deleteSegmentReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteSegmentReply(replyId) }

    /**
     * Only commentId is sent. position goes to getResult as extra.
     */
    fun deleteSpecialComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteSpecialComment(commentId) }

    /**
     * Only replyId is sent. position goes to getResult as extra.
     */
    fun deleteSpecialReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteSpecialReply(replyId) }

    /**
     * With no parent id involved, the extra pairs the post id itself with the like value.
     */
    fun doListenPostLike(postId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = Pair(postId, like)) { commentApi.likeListenPost(postId, like) }

    /**
     * Same as doListenPostLike, but for episode posts, through likeListenEpisodePost.
     */
    fun doListenEpisodePostLike(postId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = Pair(postId, like)) { commentApi.likeListenEpisodePost(postId, like) }

    /**
     * The extra pairs commentId with like, matching the other like methods.
     */
    fun doRoleCommentLike(commentId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = Pair(commentId, like)) { commentApi.likeNovelRolePost(commentId, like) }

    /** An audiobook's posts ([commentPostId] 0: the posts themselves, else the replies to that post). */
    fun listenPostsList(
        listenId: Int,
        page: Int,
        sortField: String = "create_time",
        isBest: Int? = null,
        isAuthor: Int? = null,
        commentPostId: Int? = null
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getListenPosts(listenId, sortField, page, isBest, isAuthor, commentPostId, 20) }

    /**
     * sortField defaults to "create_time". It is sent before page, unlike the order of this
     * method's parameters. isBest and isAuthor are null unless set, and the page size is fixed at
     * 20.
     */
    fun novelCommentList(
        novelId: Int,
        page: Int,
        sortField: String = "create_time",
        isBest: Int? = null,
        isAuthor: Int? = null
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getNovelComments(novelId, sortField, page, isBest, isAuthor, 20) }

    fun novelLike(novelId: Int, commentId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = Pair(commentId, like)) { commentApi.likeNovel(novelId, commentId, like) }

    /**
     * replyId defaults to 0 but comes before the required page. To leave replyId out, callers must
     * pass page by name, as in novelReplyList(commentId, page = 1).
     */
    fun novelReplyList(
        commentId: Int,
        replyId: Int = 0,
        page: Int
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getNovelReplies(commentId, replyId, page, 20) }

    /**
     * Top-level role posts and role replies share getNovelRolePosts. Here the third argument is 0,
     * where roleReplyList puts a comment id.
     */
    fun roleCommentList(roleId: Int, page: Int): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getNovelRolePosts(roleId, page, 0, 20) }

    /**
     * Uses the same endpoint as roleCommentList, with commentId in the third slot in place of 0.
     * That selects the replies under that comment.
     */
    fun roleReplyList(
        roleId: Int,
        page: Int,
        commentId: Int
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getNovelRolePosts(roleId, page, commentId, 20) }

    /**
     * type is sent between segmentId and page. pageSize defaults to 20.
     */
    fun segmentCommentList(
        novelId: Int,
        chapterId: Int,
        segmentId: Int,
        type: Int,
        page: Int,
        pageSize: Int = 20
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getSegmentComments(novelId, chapterId, segmentId, type, page, pageSize) }

    /**
     * novelId comes before commentId. pageSize defaults to 20.
     */
    fun segmentReplyList(
        novelId: Int,
        commentId: Int,
        page: Int,
        pageSize: Int = 20
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getSegmentReplies(novelId, commentId, page, pageSize) }

    /**
     * Takes an optional pageSize, unlike specialReplyList, which always asks for 20.
     */
    fun specialCommentList(
        specialId: Int,
        page: Int,
        pageSize: Int = 20
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getSpecialComments(specialId, page, pageSize) }

    /**
     * Page size is fixed at 20.
     */
    fun specialReplyList(commentId: Int, page: Int): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getSpecialReplies(commentId, page, 20) }

    /**
     * Created through NovelApi.create on first use. Every novel, shelf and ranking method below
     * goes through it.
     */
    private val api by lazy { NovelApi.create() }

    /**
     * The return type is left to inference from getResult, like every NovelApi method in this
     * object.
     */
    fun fetchBoyIndex() =getResult { api.appBoyIndex() }

    fun fetchGirlIndex() = getResult { api.appGirlIndex() }

    /**
     * The parameters are reordered for the api: sortBy, page, idsOfNovelInShelf, then groupId.
     */
    fun fetchBookshelfList(groupId: Int, page: Int, idsOfNovelInShelf: String, sortBy: Int) = getResult { api.getBookshelfListNew(sortBy, page, idsOfNovelInShelf, groupId) }

    fun fetchAiRecommend() = getResult { api.aiRecommend() }

    /**
     * Fetches another user's shelf, addressed by userId, one page at a time.
     */
    fun fetchUserShelf(userId: Int,page: Int) = getResult { api.userBookshelf(userId, page) }

    /**
     * Only the new group's name is sent.
     */
    fun createShelfGroup(groupName: String) = getResult { api.addShelfGroupNew(groupName) }

    /**
     * collId identifies the group whose name is replaced.
     */
    fun renameShelfGroup(collId: Int,groupName: String) = getResult { api.updateGroupNameNew(collId, groupName) }

    /**
     * Returns the user's shelf groups one page at a time.
     */
    fun fetchShelfGroupList(page: Int) = getResult { api.shelfGroupListNew(page) }

    /**
     * collIds is a single String sent as given, so any joining of several ids is up to the caller.
     */
    fun moveToShelfGroup(collIds: String,newGroupId: Int) = getResult { api.updateShelfGroupNew(collIds,newGroupId) }

    /**
     * collUp is sent as given, next to the shelf entry's collId.
     */
    fun setShelfItemTop(collId: Int,collUp: Int) = getResult { api.bookshelfUpNew(collId, collUp) }

    /**
     * Unlike setShelfItemTop, this addresses the novel by novelId rather than by shelf entry.
     */
    fun setShelfItemPush(novelId: Int,collPush: Int) = getResult { api.bookshelfPushNew(novelId, collPush) }

    /**
     * novelId is a String here, not an Int, and is passed through unchanged.
     */
    fun removeFromShelf(novelId: String) = getResult { api.delBookshelfNew(novelId) }

    /**
     * Requests share data for one novel by its id.
     */
    fun fetchShareInfo(novelId: Int) = getResult { api.share(novelId) }

    /**
     * novelId is a String, and isPopup is an Int flag forwarded as given.
     */
    fun changePopup(novelId: String,isPopup: Int) = getResult { api.changePopup(novelId, isPopup) }

    /**
     * Same shape as changePopup: a String novelId and an Int setting.
     */
    fun changeAutoSubscribe(novelId: String,autoSubscribe: Int) =  getResult { api.changeNovelAutoSubscribe(novelId, autoSubscribe) }

    /**
     * Takes no arguments.
     */
    fun fetchShelfScreen() = getResult { api.getUserBookShelfScreen() }

    /**
     * Returns the shelf rows stored under group_id "0".
     */
    fun findAllShelfItems(): List<ShelfItemBean> {
        // The true argument makes LitePal load associated models eagerly. findShelfItemsByGroup
        // leaves it out, so asking it for "0" returns the same rows without their associations.
        return LitePal.where("group_id = ?", "0").find(ShelfItemBean::class.java, true)
    }

    /**
     * Pages default to 20 novels when pageSize is omitted.
     */
    fun fetchNewNovelList(novelSex: Int,page: Int,pageSize:Int=20) = getResult { api.newNovelListNew(novelSex, page, pageSize) }

    /**
     * Fetches a novel's detail for reading, by novelId alone.
     */
    fun fetchReadNovelDetail(novelId: Int) = getResult { api.readNovelDetail(novelId) }

    /**
     * Requests basic info for one novel.
     */
    fun fetchNovelInfo(novelId: Int) = getResult { api.getNovelInfo(novelId) }

    // A chapter's (and with segmentId, a paragraph's) book and text: the header of its comment thread
    fun fetchChapterInfo(chapterId: Int,segmentId: Int) = getResult { api.getChapterInfo(chapterId,segmentId) }

    /**
     * Takes no arguments.
     */
    fun fetchInteractionList() = getResult { api.novelInteractionList() }

    /**
     * Sends propsId before novelId.
     */
    fun giveProps(propsId: Int,novelId: Int) = getResult { api.novelProps(propsId, novelId) }

    /**
     * Lists a novel's fans one page at a time.
     */
    fun fetchNovelFans(novelId: Int,page: Int) = getResult { api.novelfans(novelId, page) }

    /**
     * type is a String passed through to listenPropsList.
     */
    fun fetchPropsList(type: String) =getResult { api.listenPropsList(type) }

    /**
     * number is the count of tickets to give, sent after novelId.
     */
    fun giveRecommendTicket(novelId: Int,number: Int) = getResult { api.recTicket(novelId, number) }

    /**
     * Same shape as giveRecommendTicket, through the monthTicket endpoint.
     */
    fun giveMonthTicket(novelId: Int,number: Int) = getResult { api.monthTicket(novelId, number) }

    /**
     * rewardType is sent as given. buildRewardItems puts that same value in RewardItem.number.
     */
    fun giveReward(novelId: Int,rewardType: Int) = getResult { api.reward(novelId, rewardType) }

    /**
     * urgeType is sent as given. buildUrgeItems puts the urgetype value in RewardItem.number.
     */
    fun urge(novelId: Int,urgeType: Int) = getResult { api.urge(novelId, urgeType) }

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
     * A positive ticket number is used as is. A number of 0 or less becomes the "全部" entry, whose
     * number and gold are the user's whole ticketMonth, or 0. That entry is selectable only when
     * at least 1 ticket is held. For example, with number 0 and ticketMonth 3, the item gets
     * number 3 and gold 3 and is selectable. With ticketMonth 0, it is not.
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
     * Works like buildMonthTicketItems, but uses ticketRec. A fixed count such as 5 is selectable
     * only when ticketRec is at least 5. The "全部" entry needs at least 1.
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
     * The label is gold2 formatted by FormatUtils.formatCount, while gold keeps the raw value.
     * Selectability uses the same userGold2 parse as buildUrgeItems.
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

    /**
     * The id is compared as a String against the bookId column. findFirst gives the first match,
     * or null when no row matches.
     */
    fun findBookById(id: Int): Book? {
        return LitePal.where("bookId = ?", id.toString()).findFirst(Book::class.java)
    }

    /**
     * Same request as downloadChapter, but without an extra.
     */
    fun downloadNovelChapter(chapterId: Int, novelId: Int, preload: Int) = getResult { api.downloadNovelChapterWithEncrypt(chapterId, novelId, preload) }

    /**
     * novelChapters is a single String sent as given, next to novelId.
     */
    fun batchBuy(novelId: Int,novelChapters: String) = getResult { api.batchBuy(novelId, novelChapters) }

    /** Keeps the loaded shelf for when the server can't be reached; it replaces the one kept before. */
    fun saveShelfItems(items: List<ShelfItemBean>) {
        // Deleting first means shelf rows for novels that are no longer in the list do not
        // survive. An empty list leaves the table empty. The delete and the save are not wrapped
        // in a transaction here.
        LitePal.deleteAll(ShelfItemBean::class.java)
        LitePal.saveAll(items)
    }

    /**
     * Adds a novel to the shelf by its Int id, while removeFromShelf takes a String.
     */
    fun addToShelf(novelId: Int) =getResult { api.addBookshelfNew(novelId) }

    /**
     * orderBy defaults to "asc" and is passed through without checking.
     */
    fun fetchChapters(novelId: Int,orderBy:String="asc") =
        getResult { api.novelDirectory(novelId,orderBy) }

    /**
     * ids is a single String, so several marks can be deleted in one call.
     */
    fun deleteNovelMarks(ids: String) = getResult { api.delNovelMark(ids) }

    /**
     * Takes no arguments, and neither does fetchListenConfig below.
     */
    fun fetchFontList() = getResult { api.getAndroidFontListByZhishu() }

    fun fetchListenConfig() = getResult { api.getAndroidListenConfigByZhishu() }

    /**
     * Lists a novel's marks one page at a time.
     */
    fun fetchNovelMarkList(novelId: Int,page: Int) = getResult { api.novelMarkList(novelId,page) }

    /**
     * Reads the chapters stored for a novel, matching novelId as a String. The result is an empty
     * list when none are stored.
     */
    fun findChaptersByNovelId(novelId: Int): List<BookChapter> {
        return LitePal.where("novelId = ?", novelId.toString()).find(BookChapter::class.java)
    }

    /**
     * segmentId defaults to 0 when only the chapter is recorded.
     */
    fun updateReadRecord(chapterId: Int,novelId: Int,chapterName: String,segmentId: Int=0) = getResult { api.preloadUpdateReadRecord(chapterId,novelId,chapterName,segmentId) }

    /**
     * The api method takes chapterId before novelId, the reverse of this method's parameters.
     */
    fun fetchSegmentCount(novelId: Int,chapterId: Int) = getResult { api.segmentCount(chapterId,novelId) }

    /**
     * The arguments go to the api in the same order as this method's parameters.
     */
    fun addNovelMark(novelId: Int,chapterId: Int,segmentId: Int,content: String) = getResult { api.addNovelMark(novelId, chapterId, segmentId, content) }

    /**
     * The start and end times are Strings and are sent unchanged. Their format is set by the
     * caller.
     */
    fun saveOnlineDuration(type: String,novelId: Int,startTime: String,endTime: String,startChapterId: Int,endChapterId: Int) =getResult { api.saveUserOnlineDuration(type,novelId,startTime,endTime,startChapterId,endChapterId) }

    /**
     * Lists a chapter's chip-ins, keyed by novelId and then chapterId.
     */
    fun fetchChapterChipInList(novelId: Int,chapterId: Int) = getResult { api.chapterChipInList(novelId,chapterId) }

    /**
     * Fetches one chip-in by its id.
     */
    fun fetchChipInDetail(id: Int) = getResult { api.chipInDetail(id) }

    // the chapter is handed back together with the result
    fun fetchChapterContent(chapterId: Int,novelId: Int,preload: Int,chapter: BookChapter?=null) = getResult(extra = chapter){ api.readWithEncrypt(chapterId, novelId, preload) }

    /**
     * year and month are Strings, and secondTypes is sent before them. pageSize defaults to 20.
     */
    fun fetchMonthTicketList(novelSex: Int,secondTypes:String?,year:String,month:String,page: Int,pageSize:Int=20) =getResult { api.monthTicketListNew(novelSex, secondTypes, year, month, page, pageSize) }

    /**
     * Takes only novelSex.
     */
    fun fetchFinishNovelRecommend(novelSex: Int) = getResult { api.finishNovelRecommend(novelSex) }

    /**
     * Takes only typeId.
     */
    fun fetchTypeList(typeId: Int) = getResult { api.getTypeList(typeId) }

    /**
     * pageSize has a default, but the nullable secondTypes after it does not. Callers who leave
     * out pageSize must pass secondTypes by name.
     */
    fun fetchRecommendList(novelSex: Int,type: Int,page:Int,pageSize:Int=20,secondTypes:String?) = getResult { api.recommendListNew(novelSex, type, page, pageSize, secondTypes) }

    /**
     * Sends only novelSex and page.
     */
    fun fetchNewNovelUpdateList(novelSex: Int,page: Int) = getResult { api.newNovelUpdateList(novelSex, page) }

    /**
     * Sends type and page.
     */
    fun fetchNewVipChapterList(type: Int,page: Int) = getResult { api.newVipChapter(type, page) }

    /**
     * The trailing commas have no effect. pageSize defaults to 20.
     */
    fun fetchSignUpList(novelSex: Int,page: Int,pageSize:Int=20,) = getResult { api.signUpListNew(novelSex, page, pageSize,) }

    /**
     * Same parameter shape as fetchRecommendList, so the same named-argument rule applies to
     * secondTypes.
     */
    fun fetchFansList(novelSex: Int,type: Int,page:Int,pageSize:Int=20,secondTypes:String?) = getResult { api.fansListNew(novelSex, type, page, pageSize, secondTypes) }

    /**
     * Same parameter shape and order as fetchFansList.
     */
    fun fetchRewardList(novelSex: Int,type: Int,page:Int,pageSize:Int=20,secondTypes:String?) = getResult { api.rewardListNew(novelSex, type, page, pageSize, secondTypes) }

    /**
     * Same parameter shape and order as fetchFansList.
     */
    fun fetchWordsList(novelSex: Int,type: Int,page:Int,pageSize:Int=20,secondTypes:String?) = getResult { api.wordsListNew(novelSex, type, page, pageSize, secondTypes) }

    /**
     * Same parameter shape and order as fetchFansList.
     */
    fun fetchCommentList(novelSex: Int,type: Int,page: Int,pageSize:Int=20,secondTypes:String?) = getResult { api.commentListNew(novelSex, type, page, pageSize, secondTypes) }

    /**
     * Same parameter shape and order as fetchFansList.
     */
    fun fetchCollectList(novelSex: Int,type: Int,page: Int,pageSize:Int=20,secondTypes:String?) = getResult { api.collectListNew(novelSex, type, page, pageSize, secondTypes) }

    /**
     * Unlike the ranking lists above, secondTypes comes before page and there is no type.
     */
    fun fetchHotSaleList(novelSex: Int,secondTypes:String?,page: Int,pageSize:Int=20) = getResult { api.hotSaleListNew(novelSex, secondTypes, page, pageSize) }

    /**
     * Sends only novelSex and page.
     */
    fun fetchWeekFansExpRankList(novelSex: Int,page: Int) = getResult { api.weekFansExpRankList(novelSex, page) }

    /**
     * Sends bestType and page.
     */
    fun fetchNewBest(bestType: Int,page: Int) = getResult { api.newBest(bestType, page) }
    /**
     * sortField is sent as given, between type and page.
     */
    fun fetchFinishNovels(novelSex: Int,type: Int,sortField:String,page:Int) = getResult { api.finishNovel(novelSex,type,sortField,page) }

    /**
     * Lists one author's novels, one page at a time.
     */
    fun fetchAuthorNovels(userId: Int,page: Int) = getResult { api.authorNovelList(userId, page) }

    /**
     * No type parameter. secondTypes still has to be named if pageSize is left out.
     */
    fun fetchWordNumList(novelSex: Int,page: Int,pageSize:Int=20,secondTypes:String?) = getResult { api.wordnumListNew(novelSex, page, pageSize, secondTypes) }

    /**
     * Takes only novelSex.
     */
    fun fetchHomeLikeChange(novelSex: Int) = getResult { api.homeLikeChange(novelSex) }

    /**
     * Takes only recType.
     */
    fun fetchMoreRecommend(recType: Int) = getResult { api.moreRec(recType) }

    /**
     * Same parameter shape and order as fetchFansList.
     */
    fun fetchUrgeRankList(novelSex: Int,type: Int,page: Int,pageSize:Int=20,secondTypes:String?) = getResult { api.urgeRankList(novelSex, type, page, pageSize, secondTypes) }

    /**
     * The order is changed for the api: searchType is sent before page.
     */
    fun searchNovelsByField(searchValue: String,page: Int,searchType: String) =getResult { api.searchAll(searchValue, searchType, page) }

    /**
     * collId picks the shelf group whose novels are listed.
     */
    fun fetchGroupNovelList(collId: Int,page: Int) = getResult { api.groupNovelListNew(collId, page) }

    /**
     * Deletes a shelf group by collId.
     */
    fun deleteShelfGroup(collId: Int) = getResult { api.delShelfGroupNew(collId) }

    /**
     * Reads the stored shelf rows whose group_id equals the given String, loaded lazily.
     */
    fun findShelfItemsByGroup(groupId: String): List<ShelfItemBean> {
        return LitePal.where("group_id = ?", groupId).find(ShelfItemBean::class.java)
    }

    /**
     * Sends novelSex and page.
     */
    fun fetchHotNovelList(novelSex: Int,page: Int) =getResult { api.hotNovelList(novelSex,page) }

    /**
     * Takes one novelId.
     */
    fun fetchShelfGuideList(novelId: Int) = getResult { api.shelfGuideList(novelId) }

    /**
     * Lists browse records one page at a time.
     */
    fun fetchBrowseRecordList(page: Int) = getResult { api.userBrowseRecordList(page) }

    // position is handed back together with the result
    fun deleteBrowseRecord(id: Int?=null,position: Int) =getResult(extra = position){ api.delBrowseRecord(id) }

    /**
     * Sends type and page.
     */
    fun fetchAutomaticNovels(type: Int,page: Int) = getResult { api.myAutomaticNovel(type, page) }

    /**
     * Lists the user's novel marks directory by page.
     */
    fun fetchNovelMarkDirectory(page: Int) = getResult { api.userNovelMarkDirectory(page) }

    /**
     * Lists the user's listen marks directory by page.
     */
    fun fetchListenMarkDirectory(page: Int) = getResult { api.userListenMarkDirectory(page) }

    /**
     * Both the field name and the value are Strings, passed unchanged.
     */
    fun setUserField(setField: String,setValue: String) = getResult { api.userPrivacySet(setField, setValue) }

    /**
     * orderBy is null unless the caller sets it.
     */
    fun fetchNovelDetail(novelId: Int,orderBy:String?=null) = getResult { api.novelDetail(novelId, orderBy) }

    /**
     * Takes only recType.
     */
    fun fetchMoreSameRecommend(recType: Int) = getResult { api.moreSameRec(recType) }

    /**
     * Lists the roles of one novel.
     */
    fun fetchNovelRoles(novelId: Int) = getResult { api.novelRoleList(novelId) }

    /**
     * Fetches one role by roleId.
     */
    fun fetchRoleDetail(roleId: Int) =getResult { api.getNovelRoleDetail(roleId) }

    /**
     * likeType is sent as given, after roleId.
     */
    fun likeRole(roleId: Int,likeType: Int) = getResult { api.novelRoleLike(roleId, likeType) }

    /**
     * commentPostId defaults to 0, the same value roleCommentList passes for top-level posts.
     */
    fun fetchRoleCommentList(roleId: Int,commentPostId:Int=0) = getResult { api.roleCommentList(roleId,commentPostId) }

    /**
     * Pages through the readers of a novel.
     */
    fun fetchReadThisNovelList(novelId: Int,page: Int) = getResult { api.readThisNovel(novelId, page) }

    /**
     * Pages through a novel's urges.
     */
    fun fetchUrgeList(novelId: Int,page: Int) = getResult { api.novelurge(novelId, page) }

    /**
     * Takes one novelId.
     */
    fun fetchGrowRoad(novelId: Int) = getResult { api.appNovelGrowRoad(novelId) }

    /**
     * Takes one novelId.
     */
    fun fetchMedalList(novelId: Int) = getResult { api.novelAllMedalList(novelId) }

    /**
     * Takes one novelId.
     */
    fun fetchEverydayRecommend(novelId: Int) = getResult { api.everydayRecommend(novelId) }

    /**
     * Sends specialId and page.
     */
    fun fetchSpecialDetail(specialId: Int,page: Int) = getResult { api.specialDetail(specialId, page) }

    // the chapter is handed back together with the result
    fun downloadChapter(chapterId: Int,novelId: Int,preload: Int,chapter: BookChapter?=null) = getResult(extra = chapter){ api.downloadNovelChapterWithEncrypt(chapterId, novelId, preload) }

    // The message centre's lists of replies to, likes of and mentions of the user's comments, a page
    // at a time.
    fun fetchAtMeList(page: Int) = getResult { api.atMeListNovel(page) }

    /**
     * Lists likes on the user's booklist comments, by page.
     */
    fun fetchBooklistLikes(page: Int) = getResult { api.myGetBooklistLike(page) }

    /**
     * Lists likes on the user's chapter comments, by page.
     */
    fun fetchChapterLikes(page: Int) = getResult { api.myGetChapterLike(page) }

    /**
     * Lists replies to the user's chapter comments, by page.
     */
    fun fetchChapterReplies(page: Int) = getResult { api.myGetChapterReply(page) }

    /**
     * Lists likes on the user's audiobook episode posts, by page.
     */
    fun fetchListenEpisodeLikes(page: Int) = getResult { api.myGetListenEpisodeLikes(page) }

    /**
     * Lists likes on the user's audiobook posts, by page.
     */
    fun fetchListenLikes(page: Int) = getResult { api.myGetListenLikes(page) }

    /**
     * Lists likes on the user's novel comments, by page.
     */
    fun fetchNovelLikes(page: Int) = getResult { api.myGetNovelLike(page) }

    /**
     * Lists replies to the user's novel comments, by page.
     */
    fun fetchNovelReplies(page: Int) = getResult { api.myGetNovelReply(page) }

    /**
     * Lists likes on the user's role posts, by page.
     */
    fun fetchRoleLikes(page: Int) = getResult { api.myGetRoleLike(page) }

    /**
     * Lists likes on the user's segment comments, by page.
     */
    fun fetchSegmentLikes(page: Int) = getResult { api.myGetSegmentLike(page) }

    /**
     * Lists replies to the user's segment comments, by page.
     */
    fun fetchSegmentReplies(page: Int) = getResult { api.myGetSegmentReply(page) }

    /**
     * Lists likes on the user's special comments, by page.
     */
    fun fetchSpecialLikes(page: Int) = getResult { api.myGetSpecialLike(page) }

    /**
     * Lists replies to the user's special comments, by page.
     */
    fun fetchSpecialReplies(page: Int) = getResult { api.myGetSpecialReply(page) }
}
