package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.ChapterPost

/**
 * Page number is forwarded unchecked; no range or zero handling happens here.
 */
suspend fun userReleaseListenEpisodePost(id: Int, page: Int): ApiResponse<PageListBean<ChapterPost>> {
    return CommentRepository.request(CommentRepository.service.userReleaseListenEpisodePost(id, page))
}
