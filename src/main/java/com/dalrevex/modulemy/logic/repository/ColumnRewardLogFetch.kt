package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLog
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 *打赏记录
 */
internal suspend fun UserRepository.columnRewardLog(id:String,page: Int): ApiResponse<PageListBean<RecordLog>> = service.columnRewardLog(id,page).request()
