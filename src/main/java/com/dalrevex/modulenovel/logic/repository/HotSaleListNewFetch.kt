/*
 * Builds a hotSaleListNew call from a channel id, hot-search text, tfKind and pn, and returns
 * NovelRepository.request's paged BookCard response.
 */
package com.dalrevex.modulenovel.logic.repository

import novelbean.BookCard
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class HotSaleListNewFetch(private val newChannelId: Int,
                          private val hotSearch: String,
                          private val tfKind: Int,
                          private val pn: Int) {

    suspend fun fetch(): ApiResponse<PageListBean<BookCard>> {
        // Each fetch invokes hotSaleListNew anew, so repeated fetches on one instance send the
        // same four arguments.
        val call = NovelRepository.api.hotSaleListNew(
            newChannelId = newChannelId,
            hotSearch = hotSearch,
            tfKind = tfKind,
            pn = pn
        )
        return NovelRepository.request(call)
    }
}
