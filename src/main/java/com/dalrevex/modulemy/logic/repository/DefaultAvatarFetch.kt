/*
 * Suspends to fetch the list of default avatars from UserRepository's service, wrapped in an
 * ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.AvatarBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun defaultAvatarFetch(): ApiResponse<List<AvatarBean>> {
    return with(UserRepository) {
        getServiceOf().getDefaultAvatar().awaitResult()
    }
}
