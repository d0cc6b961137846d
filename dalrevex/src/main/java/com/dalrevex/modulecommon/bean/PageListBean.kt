package com.dalrevex.modulecommon.bean

import com.google.gson.annotations.SerializedName

/**
 * 分页
 */
data class PageListBean<T>(
    val data: List<T>,
    val total: Int,
    val current_page: Int,
    val last_page: Int?,
    @SerializedName(value = "other", alternate = ["ticket_number"])
    val other: Any?,
)
