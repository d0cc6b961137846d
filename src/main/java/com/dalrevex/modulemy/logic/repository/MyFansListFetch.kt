package com.dalrevex.modulemy.logic.repository

import api.ApiService
import app.user.UserInfoBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 *我的粉丝
 */
internal suspend fun UserRepository.myFansList(page: Int): ApiResponse<PageListBean<UserInfoBean>> = getService<ApiService>().getMyFansList(page).await()
