package com.dalrevex.modulenovel.logic.repository

/**
 * Compiles only while the service's omitted last parameter still has a default.
 */
suspend fun finishNovelCall(
    t: Int,
    mk: Int,
    c: String,
    ck: Int,
) = NovelRepository.request(
    // the service's last parameter keeps its default value
    NovelRepository.api.finishNovel(
        t = t,
        mk = mk,
        c = c,
        ck = ck,
    )
)
