/*
 * Fetches the segment list for the given id and cid, then calls NovelRepository.apiCall with false
 * as its second argument, unlike the other calls here.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.libfeatures.reader.data.SegmentBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun segmentCountContinuation (id: Int, cid: Int): ApiResponse<List<SegmentBean>> {
    val it = NovelRepository.service.segmentCount(id = id, cid = cid)
    return NovelRepository.apiCall(it, false)
}
