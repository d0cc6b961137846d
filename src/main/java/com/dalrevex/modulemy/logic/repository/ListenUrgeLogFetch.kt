package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLog
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 催更记录
 */
internal suspend fun UserRepository.listenUrgeLog(id:String,page: Int): ApiResponse<PageListBean<RecordLog>> = service.listenUrgeLog(id,page).request()
