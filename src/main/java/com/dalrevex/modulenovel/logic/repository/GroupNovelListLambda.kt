/*
 * Fetches one page of groupNovelList by pageNum and pageSize, and passes it through
 * NovelRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun groupNovelListLambda(pageNum: Int, pageSize: Int) = NovelRepository.request(
    NovelRepository.service.groupNovelList(pageNum, pageSize)
)
