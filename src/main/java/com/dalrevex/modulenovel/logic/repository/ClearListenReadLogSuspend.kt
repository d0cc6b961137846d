/*
 * Sends the parameterless clearListenReadLog request; its ApiResponse payload is typed as Any.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

//清空听书阅读历史
suspend fun ListenRepository.clearListenReadLogSuspend(): ApiResponse<Any> {
    return awaitResponse(apiService.clearListenReadLog())
}
