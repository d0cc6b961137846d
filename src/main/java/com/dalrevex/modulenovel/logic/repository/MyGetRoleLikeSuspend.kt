/*
 * Fetches received role likes: the id goes straight to service.myGetRoleLike, and executeCall
 * returns the result as a PageListBean of NovelMessageItem.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.NovelMessageItem

/**
 * MyGetRoleLike
 * 我收到的角色点赞
 * @param id 请求id，其余参数使用接口默认值
 * @return 分页的 NovelMessageItem
 */
suspend fun NovelRepository.MyGetRoleLikeSuspend(id: Int): ApiResponse<PageListBean<NovelMessageItem>> {
    val call = service.myGetRoleLike(id)
    return executeCall(call)
}
