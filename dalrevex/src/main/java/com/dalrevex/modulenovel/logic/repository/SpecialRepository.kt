package com.dalrevex.modulenovel.logic.repository

import app.api.NovelApi
import com.dalrevex.union_basic.network.BaseRetrofitClient

/** Special topics' comments: liking a comment ([type] 1) or a reply (2) of the topic [specialId]. */
object SpecialRepository : BaseRetrofitClient() {
    private val api by lazy { NovelApi.create() }

    fun specialCommentLike(type: Int, likeType: Int, specialId: Int, replyId: Int? = null, commentId: Int? = null) =
        getResult { api.specialLike(type, likeType, specialId, replyId, commentId) }
}
