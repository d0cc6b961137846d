/*
 * Acts as a () -> CommentApi factory function that can be passed wherever such a lambda is
 * expected.
 */
package com.dalrevex.modulenovel.logic.repository

import app.api.CommentApi
import com.dalrevex.modulecommon.base.NetRetrofitClient

/**
 * 创建评论接口服务
 */
object CommentApiServiceProvider : () -> CommentApi {
    override fun invoke(): CommentApi {
        // Each invoke calls createService again; nothing is cached here.
        return NetRetrofitClient.createService(CommentApi::class.java)
    }
}
