package com.dalrevex.modulemy.logic.repository

import app.bean.CouponBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 卡券列表
 */
internal suspend fun UserRepository.userCouponReceiveList(page: Int): ApiResponse<PageListBean<CouponBean>> = service.userCouponReceiveList(page).request()
