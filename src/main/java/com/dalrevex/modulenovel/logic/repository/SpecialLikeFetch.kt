/*
 * Passes uid, fansId, likeAction and two nullable values to specialLike and returns
 * NovelRepository.request's response typed only as Any.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

class SpecialLikeFetch(private val uid: Int,
                       private val fansId: Int,
                       private val likeAction: Int,
                       private val contentId: Int?,
                       private val channel: Int?) {

    suspend fun fetch(): ApiResponse<Any> {
        val call = NovelRepository.api.specialLike(
            uid = uid,
            fansId = fansId,
            likeAction = likeAction,
            contentId = contentId,
            channel = channel
        )
        return NovelRepository.request(call)
    }
}
