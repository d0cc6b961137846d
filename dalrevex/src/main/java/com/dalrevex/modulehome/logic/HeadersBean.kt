/*
 * Holds the token and device fields that the socket login message sends.
 */
package com.dalrevex.modulehome.logic

data class HeadersBean(
    val token: String,
    val deviceType: String,
    val deviceIdentify: String,
    val appVersion: String
)
