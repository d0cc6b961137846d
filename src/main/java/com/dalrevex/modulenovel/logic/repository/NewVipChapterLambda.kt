/*
 * Requests a page of newVipChapter, given as pageNum and pageSize, through
 * NovelRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun newVipChapterLambda(pageNum: Int, pageSize: Int) = NovelRepository.request(
    NovelRepository.service.newVipChapter(pageNum, pageSize)
)
