/*
 * Has no state; each fetch calls novelInteractionList with no arguments and returns
 * NovelRepository.request's NovelInteractionBean response.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelInteractionBean
import com.dalrevex.union_basic.network.ApiResponse

class NovelInteractionListFetch {

    suspend fun fetch(): ApiResponse<NovelInteractionBean> {
        val call = NovelRepository.api.novelInteractionList()
        return NovelRepository.request(call)
    }
}
