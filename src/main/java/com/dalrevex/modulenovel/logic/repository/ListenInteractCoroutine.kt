/*
 * Suspending ListenRepository extension sending an interaction of a given type for an id.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun ListenRepository.listenInteract(id: Int, type: Int): ApiResponse<Any> {
    return listenService.listenInteract(id, type).await()
}
