/*
 * Fetches one chapter's SegmentBean list through NovelRepository, building the call from the
 * stored novel and chapter ids.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.libfeatures.reader.data.SegmentBean
import com.dalrevex.union_basic.network.ApiResponse

class ChapterChipInListFetch(private val novelId: Int,
                             private val chapterId: Int) {

    suspend fun fetch(): ApiResponse<List<SegmentBean>> {
        val call = NovelRepository.api.chapterChipInList(
            novelId = novelId,
            chapterId = chapterId
        )
        // Passes showLoadingIng = false, where the other fetch classes here keep request's
        // default.
        return NovelRepository.request(call, showLoadingIng = false)
    }
}
