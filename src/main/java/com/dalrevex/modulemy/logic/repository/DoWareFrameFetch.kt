/*
 * Suspends while UserRepository's service wears the avatar frame with the given id, returning an
 * untyped ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun doWareFrameFetch(id: Int): ApiResponse<Any> {
    return with(UserRepository) {
        getServiceOf().wearAvatarFrame(id).awaitResult()
    }
}
