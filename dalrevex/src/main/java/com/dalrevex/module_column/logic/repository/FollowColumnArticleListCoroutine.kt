/*
 * Suspends while ColumnRepository.request runs getFollowColumnArticleList for one page number and
 * returns a page of ArticleBean items.
 */
package com.dalrevex.module_column.logic.repository

import app.column2.ArticleBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun followColumnArticleList(pageNo: Int): ApiResponse<PageListBean<ArticleBean>> {
    return ColumnRepository.request(ColumnRepository.api.getFollowColumnArticleList(pageNo))
}
