package com.dalrevex.modulenovel.logic.repository

import app.api.NovelApi
import com.dalrevex.union_basic.network.BaseRetrofitClient

/**
 * Every network call is wrapped by getResult from BaseRetrofitClient. Where extra is passed, that
 * value comes back alongside the response so callers can match the result to the request.
 */
object NovelRepository2 : BaseRetrofitClient() {
    /**
     * The API client is created on first use, not when the object is first referenced.
     */
    private val api by lazy { NovelApi.create() }

    fun fetchAppConfig() =getResult { api.appBoyIndex() }

    fun fetchAdConfig() = getResult { api.appGirlIndex() }
}
