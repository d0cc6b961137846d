package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.NovelPostBean

/**
 * Page is forwarded unchecked; results come wrapped in a PageListBean.
 */
suspend fun userReleaseListenPost(id: Int, page: Int): ApiResponse<PageListBean<NovelPostBean>> {
    return CommentRepository.request(CommentRepository.service.userReleaseListenPost(id, page))
}
