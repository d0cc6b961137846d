/*
 * Passes t to the service and returns NovelRepository.request's result.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun finishNovelRecommendCall(
    t: Int,
) = NovelRepository.request(
    NovelRepository.api.finishNovelRecommend(
        t = t,
    )
)
