/*
 * Loads the reading data for one novel id as an ApiResponse of ReadBookBean, via
 * service.newReadDetail.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.ReadBookBean

/**
 * 小说阅读
 */
internal suspend fun readNovelDetail(id: Int): ApiResponse<ReadBookBean> {
    return NovelRepository.mysuspendRequest(
        NovelRepository.service.newReadDetail(id)
    )
}
