package com.dalrevex.modulenovel.logic.repository

import app.api.CommentApi
import com.dalrevex.union_basic.network.BaseRetrofitClient

object CommentRepository : BaseRetrofitClient() {

    /**
     * Built on first use, not when the object initialises. Kotlin's default lazy is synchronized,
     * so concurrent first calls still share one service instance.
     */
    private val commentApi: CommentApi by lazy {
        getService<CommentApi>()
    }


    /**
     * The API call is evaluated before request receives it. Every method here follows this
     * pattern.
     */
    suspend fun delSegmentComment(tid: Int) = request(commentApi.deleteSegmentComment(tid))

    suspend fun userReleaseNovelPost(user_id: Int, page: Int) =
        request(commentApi.userReleaseNovelPost(user_id, page))

    /**
     * tid and pid are nullable and are passed through unchanged.
     */
    suspend fun addListenEpisodePost(
        id: Int,
        segment_id: Int,
        content: String,
        tid: Int?,
        pid: Int?,
    ) = request(commentApi.addListenEpisodePost(id, segment_id, content, tid, pid))

    suspend fun delSegmentReply(tid: Int) = request(commentApi.deleteSegmentReply(tid))

    suspend fun userReleaseNovelSegmentPost(user_id: Int, page: Int) =
        request(commentApi.userReleaseNovelSegmentPost(user_id, page))

    suspend fun addListenPost(id: Int, title: String, content: String, tid: Int?, pid: Int?) =
        request(commentApi.addListenPost(id, title, content, tid, pid))

    suspend fun delSpecialComment(tid: Int) = request(commentApi.deleteSpecialComment(tid))


    suspend fun userReleaseRolePost(user_id: Int, page: Int) =
        request(commentApi.userReleaseRolePost(user_id, page))

    suspend fun addNovelComment(id: Int, title: String, content: String, tid: Int?) =
        request(commentApi.addNovelComment(id, title, content, tid))


    suspend fun delSpecialReply(tid: Int) = request(commentApi.deleteSpecialReply(tid))
}
