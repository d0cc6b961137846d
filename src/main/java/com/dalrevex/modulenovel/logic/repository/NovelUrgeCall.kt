/*
 * Requests one page of the urge list for the given novel and returns it as an UrgeListBean of
 * FansItemBean entries inside an ApiResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.FansItemBean
import app.novel.bean.UrgeListBean
import com.dalrevex.union_basic.network.ApiResponse

class NovelUrgeCall(
    private val novelId: Int, private val page: Int
) {
    suspend operator fun invoke(): ApiResponse<UrgeListBean<FansItemBean>> =
        with(NovelRepository) { service.novelUrgeList(novelId, page).request() }

}
