/*
 * Takes no arguments: gets the font list call from service and returns executeCall's ApiResponse,
 * whose FontBean may be null.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.FontBean

/**
 * GetAndroidFontListByZhishu
 * @return 字体列表
 */
suspend fun NovelRepository.GetAndroidFontListByZhishuSuspend(): ApiResponse<FontBean?> {
    val call = service.getAndroidFontListByZhishu()
    return executeCall(call)
}
