package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 修改头像
 */
internal suspend fun UserRepository.changeAvatar(avatar: String): ApiResponse<Any?> = service.changeAvatar(avatar).request()
