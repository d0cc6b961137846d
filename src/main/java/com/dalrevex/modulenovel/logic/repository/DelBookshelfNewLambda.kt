/*
 * Sends one bookshelf delete request for the given name and awaits its untyped response.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal class DelBookshelfNewLambda(
    private val name: String,
) {
    suspend fun fetch(): ApiResponse<Any> = with(NovelRepository) {
        novelService.delBookshelfNew(name).awaitResponse()
    }
}
