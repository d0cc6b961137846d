package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * GetBookshelfListNew
 * 书架列表接口
 * @param userId 用户id
 * @param page 页数
 * @param keyword 关键字
 * @param pageSize 页行数；最后一个参数使用接口默认值
 * @return 分页信息 + data
 */
suspend fun NovelRepository.GetBookshelfListNewSuspend(userId: Int, page: Int, keyword: String, pageSize: Int): ApiResponse<PageListBean<ShelfItemBean>> {
    // All four values are forwarded by position, including pageSize. userId, page and pageSize are
    // all Int, so a mix-up still compiles.
    val call = service.getBookshelfListNew(userId, page, keyword, pageSize)
    return executeCall(call)
}
