package com.dalrevex.modulemy.logic.repository

import api.ApiService
import com.dalrevex.union_basic.network.BaseRepository

object UserRepository : BaseRepository() {

    /**
     * Resolved once, when this singleton is first accessed, so every method below shares one
     * service instance.
     */
    private val apiService = getService<ApiService>()

    /**
     * The four column log queries use request(true) and pass page through unchanged. The single
     * account actions below use request(false), so match the flag when adding a similar call.
     */
    suspend fun listenRewardLog(columnId: String, page: Int) = request(true) {
        awaitResponse(apiService.listenRewardLog(columnId, page))
    }

    suspend fun urgelogList(columnId: String, page: Int) = request(true) {
        awaitResponse(apiService.urgelogList(columnId, page))
    }

    suspend fun listenSublog(columnId: String, page: Int) = request(true) {
        awaitResponse(apiService.listenSublog(columnId, page))
    }

    suspend fun listenPropsLog(columnId: String, page: Int) = request(true) {
        awaitResponse(apiService.listenPropsLog(columnId, page))
    }

    suspend fun updateNickname(nickname: String) = request(false) {
        awaitResponse(apiService.updateNickname(nickname))
    }

    // Adds the user to the blacklist when isBlack is true, otherwise removes them from it.
    suspend fun blackUser(isBlack: Boolean, id: Int) = request(false) {
        // Only one blacklist call runs, and its response becomes the result of request.
        if (isBlack) {
            awaitResponse(apiService.addBlacklist(id))
        } else {
            awaitResponse(apiService.removeBlacklist(id))
        }
    }

    suspend fun bindPushPlatform(pushId: String) = request(false) {
        awaitResponse(apiService.bindPushPlatform(pushId = pushId))
    }

    suspend fun authorAllMedalList(userId: Int) = request(false) {
        awaitResponse(apiService.getAuthorAllMedalList(userId = userId))
    }
    suspend fun unbindThirdAccount(platform: String) = request(false) {
        awaitResponse(
            apiService.unbindThirdAccount(
                platform = platform
            )
        )
    }

    suspend fun bindThirdAccount(platform: String, openId: String, avatar: String) = request(false) {
        awaitResponse(
            apiService.bindThirdAccount(
                platform = platform,
                openId = openId,
                avatar = avatar
            )
        )
    }


}
