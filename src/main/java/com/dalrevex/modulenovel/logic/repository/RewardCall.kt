/*
 * Passes z and n to the service, returning NovelRepository.request's result.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun rewardCall(
    z: Int,
    n: Int,
) = NovelRepository.request(
    NovelRepository.api.reward(
        z = z,
        n = n,
    )
)
