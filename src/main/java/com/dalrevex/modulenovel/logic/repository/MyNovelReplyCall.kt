package com.dalrevex.modulenovel.logic.repository

/**
 * Only p is sent, so any change to the service's second-parameter default reaches this call.
 */
suspend fun myNovelReplyCall(
    p: Int,
) = NovelRepository.request(
    // the service's second parameter keeps its default value
    NovelRepository.api.myNovelReply(
        p = p,
    )
)
