/*
 * Loads one page of listen marks as CollectMark items from NovelRepository's service and returns
 * them as a page list inside an ApiResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.CollectMark
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class UserListenMarkDirectoryCall(
    private val page: Int
) {
    suspend operator fun invoke(): ApiResponse<PageListBean<CollectMark>> =
        with(NovelRepository) { service.userListenMarkDirectory(page).request() }
}
