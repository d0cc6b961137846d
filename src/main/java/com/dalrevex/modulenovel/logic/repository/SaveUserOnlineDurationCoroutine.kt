/*
 * Forwards all six arguments, unchanged and in order, to saveUserOnlineDuration; start and end are
 * Ints, and the reply body is typed as Any.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun NovelRepository.saveUserOnlineDurationCoroutine(
    paid: String,
    adsFreeStamp: Int,
    bookId: String,
    landedWay: String,
    start: Int,
    end: Int,
): ApiResponse<Any> {
    return getService().saveUserOnlineDuration(paid, adsFreeStamp, bookId, landedWay, start, end).awaitCall()
}
