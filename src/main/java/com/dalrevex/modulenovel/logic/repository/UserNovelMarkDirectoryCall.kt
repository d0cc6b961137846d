/*
 * Loads one page of CollectMark items through the service's myGetSegmentLike endpoint and returns
 * them as a page list inside an ApiResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.CollectMark
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class UserNovelMarkDirectoryCall(
    private val page: Int
) {
    suspend operator fun invoke(): ApiResponse<PageListBean<CollectMark>> =
        with(NovelRepository) { service.myGetSegmentLike(page).request() }
}
