/*
 * Sends a role id and status to novelRoleLike; the reply body is typed as Any.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun NovelRepository.roleLikeCoroutine(
    id: Int,
    status: Int,
): ApiResponse<Any> {
    return getService().novelRoleLike(id, status).awaitCall()
}
