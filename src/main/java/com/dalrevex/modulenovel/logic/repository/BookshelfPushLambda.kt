/*
 * Calls the service's bookshelfPush with type and page number, then passes the result to
 * NovelRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun bookshelfPushLambda(type: Int, pageNum: Int) = NovelRepository.request(
    NovelRepository.service.bookshelfPush(type, pageNum)
)
