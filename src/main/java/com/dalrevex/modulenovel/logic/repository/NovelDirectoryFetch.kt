/*
 * Loads a novel's chapter list: fetch passes novelId and the channel string to novelDirectory and
 * returns the List<ChapterBean> response from NovelRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.union_basic.network.ApiResponse

class NovelDirectoryFetch(private val novelId: Int,
                          private val channel: String) {

    suspend fun fetch(): ApiResponse<List<ChapterBean>> {
        val call = NovelRepository.api.novelDirectory(
            novelId = novelId,
            channel = channel
        )
        return NovelRepository.request(call)
    }
}
