/*
 * Gson data record for one honor item, with SerializedName mapping active_image and is_get to
 * camel-case properties.
 */
package com.dalrevex.modulecommon.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName bind by their exact snake_case names.
 */
data class HonorItemBean(
    @SerializedName("active_image")
    val activeImage: String,
    val created_at: String,
    val grant_type_author: Int,
    val grant_type_novel: Int,
    val grant_type_reader: Int,
    val id: Int,
    val image: String,
    @SerializedName("is_get")
    val isGet: Int,
    val name: String,
    val sort: Int,
    val status: Int,
    val summary: String,
    val updated_at: String
)
