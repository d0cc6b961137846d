/*
 * Suspends to fetch the user message page data from UserRepository's service, wrapped in an
 * ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.MessagePageBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun userMsgPageFetch(): ApiResponse<MessagePageBean> {
    return with(UserRepository) {
        getServiceOf().getUserMsgPage().awaitResult()
    }
}
