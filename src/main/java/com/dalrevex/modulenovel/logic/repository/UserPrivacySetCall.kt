/*
 * Sets one user privacy option by sending its type and value strings to the service, and returns a
 * string response.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

class UserPrivacySetCall(
    private val type: String,
    private val value: String
) {
    suspend operator fun invoke(): ApiResponse<String> =
        with(NovelRepository) { service.userPrivacySet(type, value).request() }
}
