package com.dalrevex.modulemy.logic.repository

import app.user.UserInfoBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 *我的黑名单
 */
internal suspend fun UserRepository.myBlackList(page: Int): ApiResponse<PageListBean<UserInfoBean>> = service.myBlackList(page).request()
