/*
 * Sends a new shelf group name through service.addShelfGroupNew and executeCall; the response data
 * may be a null GroupBean.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.GroupBean

/**
 * AddShelfGroupNew
 * 添加书架分组
 * @param groupName 名称
 */
suspend fun NovelRepository.AddShelfGroupNewSuspend(groupName: String): ApiResponse<GroupBean?> {
    val call = service.addShelfGroupNew(groupName)
    return executeCall(call)
}
