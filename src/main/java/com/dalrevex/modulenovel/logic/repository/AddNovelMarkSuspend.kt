package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * AddNovelMark
 * 保存我的书签
 * @param novelId 小说id
 * @param chapterId 章节id
 * @param markType 书签类型
 * @param remark 备注信息
 */
suspend fun NovelRepository.AddNovelMarkSuspend(
    novelId: Int,
    chapterId: Int,
    markType: Int,
    remark: String,
): ApiResponse<Any> {
    // Arguments go by position in the service's order. Swapping any of the three Int arguments
    // would still compile.
    val call = service.addNovelMark(novelId, chapterId, markType, remark)
    return executeCall(call)
}
