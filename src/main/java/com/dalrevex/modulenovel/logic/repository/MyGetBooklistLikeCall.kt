/*
 * Loads one page of booklist likes as message items, with NovelMessageItemBean imported under the
 * alias NovelMessageItem.
 */
package com.dalrevex.modulenovel.logic.repository

import app.api.NovelApi
import app.novel.bean.NovelMessageItemBean as NovelMessageItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class MyGetBooklistLikeCall(private val page: Int){
    suspend operator fun invoke(): ApiResponse<PageListBean<NovelMessageItem>> =
        with(NovelRepository) { getService<NovelApi>().myGetBooklistLike(page).await() }
}
