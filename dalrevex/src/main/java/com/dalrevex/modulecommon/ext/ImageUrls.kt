package com.dalrevex.modulecommon.ext

import com.dalrevex.modulecommon.base.AppConfig

/**
 * Where the server's images live. Image paths in the responses are relative to this host, which
 * is the app's server ([AppConfig.baseUrl]) unless the setting `dalrevex.imageHost` names another.
 */
object ImageUrls {
    @JvmStatic
    val IMAGE_BASE_URL: String get() = System.getProperty("dalrevex.imageHost") ?: AppConfig.baseUrl

    @JvmStatic
    val baseUrl: String get() = IMAGE_BASE_URL

    @JvmStatic
    val BASE_URL: String get() = IMAGE_BASE_URL

    /** The OSS endpoint uploads go to (no trailing "/"): the setting `dalrevex.ossEndpoint`, else the app's server. */
    @JvmStatic
    val bucketRegion: String get() = System.getProperty("dalrevex.ossEndpoint") ?: AppConfig.baseUrl.removeSuffix("/")
}
