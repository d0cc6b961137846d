package com.dalrevex.union_basic.network

/**
 * 自定义返回异常
 */
class ApiException(val code: Int, message: String) : Exception(message)
