package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLog
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/** 专栏投喂记录 */
internal suspend fun UserRepository.columnPropsLog(id:String,page: Int): ApiResponse<PageListBean<RecordLog>> = service.columnPropsLog(id,page).request()
