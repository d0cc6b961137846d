package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.ChipInDetail
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 众筹详情
 */
internal suspend fun NovelRepository.chipInDetail(chipInId: Int): ApiResponse<ChipInDetail> =
    api.chipInDetail(chipInId).await()
