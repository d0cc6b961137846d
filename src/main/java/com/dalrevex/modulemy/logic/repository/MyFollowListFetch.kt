/*
 * Suspends to fetch the given page of the follow list through UserRepository's service, as a paged
 * ApiResponse of UserInfoBean.
 */
package com.dalrevex.modulemy.logic.repository

import app.user.UserInfoBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun myFollowListFetch(page: Int): ApiResponse<PageListBean<UserInfoBean>> {
    return with(UserRepository) {
        getServiceOf().myFollowList(page).awaitResult()
    }
}
