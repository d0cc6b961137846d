package com.galtavia.ireader.user.server.entity

import com.google.gson.annotations.SerializedName

/** The column article a column post is on. */
data class Article(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?
)
