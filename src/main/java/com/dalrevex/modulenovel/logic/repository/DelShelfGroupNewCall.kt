/*
 * Deletes one shelf group by its integer id through NovelRepository's service and returns the
 * wrapped string response.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

class DelShelfGroupNewCall(private val groupId: Int) {
    suspend operator fun invoke(): ApiResponse<String> =
        with(NovelRepository) { service.delShelfGroupNew(groupId).request() }
}
