/*
 * Requests an unpaged list of book cards for one novel id and awaits the wrapped response.
 */
package com.dalrevex.modulenovel.logic.repository

import beans.BookCard
import com.dalrevex.union_basic.network.ApiResponse

internal class MoreRecommendLambda(
    private val novelId: Int,
) {
    suspend fun fetch(): ApiResponse<List<BookCard>> = with(NovelRepository) {
        novelService.moreRec(novelId).awaitResponse()
    }
}
