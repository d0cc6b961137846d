/*
 * Sends id and payload through the service's batchBuy and wraps the result with
 * NovelRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun batchBuyLambda(id: Int, payload: String) = NovelRepository.request(
    NovelRepository.service.batchBuy(id, payload)
)
