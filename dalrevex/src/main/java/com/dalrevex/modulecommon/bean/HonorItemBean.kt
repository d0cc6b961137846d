package com.dalrevex.modulecommon.bean

/**
 * The is_get, status and grant_type fields are Int flags, not Booleans.
 */
data class HonorItemBean(
    val active_image: String,
    val created_at: String,
    val grant_type_author: Int,
    val grant_type_novel: Int,
    val grant_type_reader: Int,
    val id: Int,
    val image: String,
    val is_get: Int,
    val name: String,
    val sort: Int,
    val status: Int,
    val summary: String,
    val updated_at: String
)
