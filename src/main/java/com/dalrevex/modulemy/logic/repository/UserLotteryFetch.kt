package com.dalrevex.modulemy.logic.repository

import app.bean.LuckyResult
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 抽奖
 */
internal suspend fun UserRepository.userLottery(): ApiResponse<LuckyResult> = service.getUserLottery().request()
