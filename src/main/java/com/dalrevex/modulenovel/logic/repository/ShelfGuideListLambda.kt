/*
 * Calls the service's shelfGuideList for a type and passes the result to NovelRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun shelfGuideListLambda(type: Int) = NovelRepository.request(
    NovelRepository.service.shelfGuideList(type)
)
