/*
 * Forwards ele, t, bt, ba and c by name to the service and returns NovelRepository.request's
 * result.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun wordsListNewCall(
    ele: Int,
    t: Int,
    bt: Int,
    ba: Int,
    c: String,
) = NovelRepository.request(
    NovelRepository.api.wordsListNew(
        ele = ele,
        t = t,
        bt = bt,
        ba = ba,
        c = c,
    )
)
