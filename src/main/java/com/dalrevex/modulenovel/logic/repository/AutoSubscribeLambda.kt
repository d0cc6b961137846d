/*
 * Passes bookId and state to the service's changePopup and hands its result to
 * NovelRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun autoSubscribeLambda(bookId: String, state: Int) = NovelRepository.request(
    NovelRepository.service.changePopup(bookId, state)
)
