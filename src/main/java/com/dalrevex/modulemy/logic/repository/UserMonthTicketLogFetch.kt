/*
 * Suspends to fetch one page of month ticket log entries for the given id through UserRepository's
 * service, returning the ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.Ticket
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun userMonthTicketLogFetch(id: String, page: Int): ApiResponse<PageListBean<Ticket>> {
    return with(UserRepository) {
        getServiceOf().userMonthTicketLogList(id, page).awaitResult()
    }
}
