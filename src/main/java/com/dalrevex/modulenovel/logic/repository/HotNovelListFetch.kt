/*
 * Requests a page of ShelfItemBean entries from hotNovelList, passing uid and nvd unchanged, and
 * returns the ApiResponse that NovelRepository.request yields.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class HotNovelListFetch(private val uid: Int,
                        private val nvd: Int) {

    suspend fun fetch(): ApiResponse<PageListBean<ShelfItemBean>> {
        val call = NovelRepository.api.hotNovelList(
            uid = uid,
            nvd = nvd
        )
        return NovelRepository.request(call)
    }
}
