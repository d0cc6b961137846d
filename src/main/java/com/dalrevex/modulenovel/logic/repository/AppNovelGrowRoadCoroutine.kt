/*
 * Passes level to appNovelGrowRoad and returns the awaited call's result as a list of GrowItem.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.GrowItem
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun NovelRepository.appNovelGrowRoadCoroutine(level: Int): ApiResponse<List<GrowItem>> {
    return getService().appNovelGrowRoad(level).awaitCall()
}
