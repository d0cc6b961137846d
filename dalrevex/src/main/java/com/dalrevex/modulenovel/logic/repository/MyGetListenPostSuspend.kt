/*
 * Wraps the myGetListenPost request in awaitResponse and suspends until a page of message items
 * arrives.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelMessageItemBean as NovelMessageItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

//我的听书帖子评论
suspend fun ListenRepository.myGetListenPostSuspend(
    page: Int
): ApiResponse<PageListBean<NovelMessageItem>> {
    // The page number passes through unchecked.
    return awaitResponse(apiService.myGetListenPost(page))
}
