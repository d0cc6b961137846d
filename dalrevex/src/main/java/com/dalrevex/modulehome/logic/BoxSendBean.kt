package com.dalrevex.modulehome.logic

/**
 * 盒子发送信息
 */
data class BoxSendBean(
    val headers: HeadersBean,
    val type: String
)
