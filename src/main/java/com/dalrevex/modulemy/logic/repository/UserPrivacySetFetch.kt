/*
 * Suspends to send the privacy setting value for the given id through UserRepository's service,
 * with a String response body.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun userPrivacySetFetch(id: String, setting: Int): ApiResponse<String> {
    return with(UserRepository) {
        getServiceOf().setUserPrivacy(id, setting).awaitResult()
    }
}
