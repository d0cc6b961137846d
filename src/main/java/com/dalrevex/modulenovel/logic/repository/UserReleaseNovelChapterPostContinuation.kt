package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.ChapterPost

/**
 * Same page handling as the other user-release lists: forwarded unchecked.
 */
suspend fun userReleaseNovelChapterPost(id: Int, page: Int): ApiResponse<PageListBean<ChapterPost>> {
    return CommentRepository.request(CommentRepository.service.userReleaseNovelChapterPost(id, page))
}
