/*
 * Fetches a plain, unpaged list of book cards for one novel id through the service's moreSameRec
 * call.
 */
package com.dalrevex.modulenovel.logic.repository

import beans.BookCard
import com.dalrevex.union_basic.network.ApiResponse

internal class MoreSameRecLambda(
    private val novelId: Int,
) {
    suspend fun fetch(): ApiResponse<List<BookCard>> = with(NovelRepository) {
        novelService.moreSameRec(novelId).awaitResponse()
    }
}
