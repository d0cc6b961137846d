/*
 * Holds a user id and album id; each fetch builds a changeNovelAutoSubscribe call from them and
 * returns NovelRepository.request's result.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

class ChangeNovelAutoSubscribeFetch(private val uid: String,
                                    private val albumId: Int) {

    suspend fun fetch(): ApiResponse<Any> {
        val call = NovelRepository.api.changeNovelAutoSubscribe(
            uid = uid,
            albumId = albumId
        )
        return NovelRepository.request(call)
    }
}
