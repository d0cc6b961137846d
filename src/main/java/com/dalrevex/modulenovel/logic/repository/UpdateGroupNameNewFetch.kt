/*
 * Sends a group id and new name to updateGroupNameNew, mapping the snake_case fields to groupId
 * and groupName, and returns request's String response.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

class UpdateGroupNameNewFetch(private val group_id: Int,
                              private val group_name: String) {

    suspend fun fetch(): ApiResponse<String> {
        val call = NovelRepository.api.updateGroupNameNew(
            groupId = group_id,
            groupName = group_name
        )
        return NovelRepository.request(call)
    }
}
