/*
 * Calls the service's homeLikeChange for one id and hands its result to NovelRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun homeLikeChangeLambda(id: Int) = NovelRepository.request(
    NovelRepository.service.homeLikeChange(id)
)
