package com.dalrevex.union_basic.network

/**
 * 自定义返回格式
 */
open class ApiResponse<T>(
    val code: Int = 0,
    open val data: T,
    val message: String = "",
    var callBackData: Any? = null
)
