/*
 * Suspends to fetch the message notice counts from UserRepository's service, as an ApiResponse of
 * MessageCount.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.MessageCount
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun myMessageNoticeFetch(): ApiResponse<MessageCount> {
    return with(UserRepository) {
        getServiceOf().getMyMessageNotice().awaitResult()
    }
}
