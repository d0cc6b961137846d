package com.dalrevex.modulemy.logic.repository

import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取用户荣誉
 */
internal suspend fun UserRepository.userAllMedalList(id:Int): ApiResponse<List<HonorItemBean>> = service.getUserAllMedalList(id).request()
