/*
 * Mirrors the role-like lookup for segment likes: the id reaches service.myGetSegmentLike, and
 * executeCall returns a PageListBean of NovelMessageItem.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.NovelMessageItem

/**
 * MyGetSegmentLike
 * 我收到的段落点赞
 * @param id 请求id，其余参数使用接口默认值
 * @return 分页的 NovelMessageItem
 */
suspend fun NovelRepository.MyGetSegmentLikeSuspend(id: Int): ApiResponse<PageListBean<NovelMessageItem>> {
    val call = service.myGetSegmentLike(id)
    return executeCall(call)
}
