/*
 * Requests a paged signUpList by type, pageNum and pageSize, and passes the result to
 * NovelRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun signUpListLambda(type: Int, pageNum: Int, pageSize: Int) = NovelRepository.request(
    NovelRepository.service.signUpList(type, pageNum, pageSize)
)
