/*
 * Acts as a factory function: each invoke asks the shared Retrofit client to create a NovelApi
 * service.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.base.NetRetrofitClient
import app.api.NovelApi

/**
 * 小说仓库服务初始化处理
 */
private object NovelServiceInitializer : () -> NovelApi {

    override fun invoke(): NovelApi {
        return NetRetrofitClient.createService(NovelApi::class.java)
    }
}
