/*
 * Suspends to open the box with the given id through UserRepository's service, yielding a
 * PrizeBean response.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.PrizeBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun openBoxFetch(id: Int): ApiResponse<PrizeBean> {
    return with(UserRepository) {
        getServiceOf().openBox(id).awaitResult()
    }
}
