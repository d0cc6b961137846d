/*
 * Suspends to fetch the fans title items for the given user id through UserRepository's service.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.TitleItem
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun myFansTitleFetch(userId: Int): ApiResponse<List<TitleItem>> {
    return with(UserRepository) {
        getServiceOf().getMyFansTitle(userId).awaitResult()
    }
}
