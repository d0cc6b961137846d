/*
 * Forwards all five arguments by name to the service and returns NovelRepository.request's result.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun recommendListNewCall(
    ele: Int,
    t: Int,
    bt: Int,
    ba: Int,
    c: String,
) = NovelRepository.request(
    NovelRepository.api.recommendListNew(
        ele = ele,
        t = t,
        bt = bt,
        ba = ba,
        c = c,
    )
)
