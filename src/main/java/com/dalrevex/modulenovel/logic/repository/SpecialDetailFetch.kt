/*
 * Despite the class name, fetch calls the fansListNew endpoint with fansId and uid and returns the
 * SpecialList of BookCard items that NovelRepository.request produces.
 */
package com.dalrevex.modulenovel.logic.repository

import novelbean.BookCard
import app.novel.bean.SpecialList
import com.dalrevex.union_basic.network.ApiResponse

class SpecialDetailFetch(private val fansId: Int,
                         private val uid: Int) {

    suspend fun fetch(): ApiResponse<SpecialList<BookCard>> {
        val call = NovelRepository.api.fansListNew(
            fansId = fansId,
            uid = uid
        )
        return NovelRepository.request(call)
    }
}
