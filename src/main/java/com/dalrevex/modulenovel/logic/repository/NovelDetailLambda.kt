/*
 * Calls the service's novelDetail with an int id and a string type, then passes the result to
 * NovelRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun novelDetailLambda(id: Int, type: String) = NovelRepository.request(
    NovelRepository.service.novelDetail(id, type)
)
