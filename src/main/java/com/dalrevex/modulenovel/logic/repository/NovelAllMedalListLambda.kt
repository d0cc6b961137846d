/*
 * Calls the service's novelAllMedalList for a userId and passes the result to
 * NovelRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun novelAllMedalListLambda(userId: Int) = NovelRepository.request(
    NovelRepository.service.novelAllMedalList(userId)
)
