package com.dalrevex.modulemy.logic.repository

import app.bean.InviteData
import app.bean.MsgSuggest
import app.bean.RecordLog
import app.bean.Ticket
import app.bean.AvatarFrame
import app.bean.UserAuthorBean
import app.user.UserInfoBean
import api.ApiService
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient

/**
 * Singleton, so every caller shares one service; each method suspends on the matching ApiService
 * call and returns its ApiResponse unchanged.
 */
object UserRepository : BaseRetrofitClient() {

    /**
     * Built on first use with the inherited create; Kotlin's default lazy is synchronized, so
     * concurrent first calls still get a single instance.
     */
    private val service: ApiService by lazy { create(ApiService::class.java) }

    suspend fun getLotteryLogList(id: String, page: Int): ApiResponse<PageListBean<RecordLog>> {
        return service.getLotteryLogList(id, page).await();
    }

    suspend fun report(
        id: String,
        type: Int,
        reason: String,
        description: String,
        contact: String,
        image: String,
        status: Int?
    ): ApiResponse<MsgSuggest> {
        return service
            .report(id, type, reason, description, contact, image, status)
            .await();
    }

    suspend fun userUrgeTicketLogList(id: String, page: Int): ApiResponse<PageListBean<Ticket>> {
        return service.getUserUrgeTicketLogList(id, page).await();
    }

    suspend fun getMyAvatarFrameList(groupId: Int): ApiResponse<PageListBean<AvatarFrame>> {
        return service.getMyAvatarFrameList(groupId).await();
    }

    suspend fun rewardlogList(id: String, page: Int): ApiResponse<PageListBean<RecordLog>> {
        return service.rewardlogList(id, page).await();
    }

    suspend fun weChatPay(goodsId: Int, payType: Int): ApiResponse<String> {
        return service.createWeChatPay(goodsId, payType).await();
    }

    suspend fun getMyInviteData(): ApiResponse<InviteData> {
        return service.getMyInviteData().await();
    }


    suspend fun searchAuthorAll(
        keyword: String,
        page: Int
    ): ApiResponse<PageListBean<UserInfoBean>> {
        return service.searchAuthorAll(keyword, page).await();
    }

    /**
     * Goes through the forum user endpoint and takes an Int id, unlike the String ids above.
     */
    suspend fun getOtherUserInfo(id: Int): ApiResponse<UserAuthorBean> {
        return service.getForumUserInfo(id).await();
    }



}
