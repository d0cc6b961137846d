package com.dalrevex.modulemy.logic.repository

import app.bean.PostItemBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取用户创作目录
 */
internal suspend fun UserRepository.userCenterReleaseDirectory(): ApiResponse<List<PostItemBean>> = service.getUserCenterReleaseDirectory().request()
