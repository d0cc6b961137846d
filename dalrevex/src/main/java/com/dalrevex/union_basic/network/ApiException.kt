package com.dalrevex.union_basic.network

/**
 * 自定义返回异常
 * [answer] is the server's whole answer, when the failure is its refusal (a body whose code isn't 200).
 */
class ApiException(val code: Int, message: String, val answer: ApiResponse<*>? = null) : Exception(message)
