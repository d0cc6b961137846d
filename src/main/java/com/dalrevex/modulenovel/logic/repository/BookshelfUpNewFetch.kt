/*
 * Wraps one bookshelfUpNew call: fetch passes is_all as isAll and id as groupId, then returns
 * NovelRepository.request's String response.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

class BookshelfUpNewFetch(private val is_all: Int,
                          private val id: Int) {

    suspend fun fetch(): ApiResponse<String> {
        val call = NovelRepository.api.bookshelfUpNew(
            isAll = is_all,
            groupId = id
        )
        return NovelRepository.request(call)
    }
}
