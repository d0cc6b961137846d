package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 注销
 */
internal suspend fun UserRepository.logoff(): ApiResponse<Any?> = service.logoff().request()
