/*
 * Accepts a request result and discards it. Success and failure are both ignored, so callers get
 * no feedback.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 结果无需处理。
 */
internal object ReadActivityConsumeResult : (Result<ApiResponse<Any>>) -> Unit {
    override fun invoke(result: Result<ApiResponse<Any>>) = consumeResult(result)
    private fun consumeResult(result: Result<ApiResponse<Any>>) {
    }
}
