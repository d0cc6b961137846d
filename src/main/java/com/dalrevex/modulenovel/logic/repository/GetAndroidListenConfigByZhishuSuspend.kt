/*
 * Same pattern without parameters: the listen-config call comes from service, and executeCall
 * returns it as an ApiResponse holding a nullable NovelListenItem.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.novel.NovelListenItem

/**
 * GetAndroidListenConfigByZhishu
 */
suspend fun NovelRepository.GetAndroidListenConfigByZhishuSuspend(): ApiResponse<NovelListenItem?> {
    val call = service.getAndroidListenConfigByZhishu()
    return executeCall(call)
}
