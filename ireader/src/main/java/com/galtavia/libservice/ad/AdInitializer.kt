package com.galtavia.libservice.ad

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Starts the ad SDK once, when the first network ad is wanted, and hands out its loaders.
 */
object AdInitializer {
    fun init(context: Context) {
        if (!isInitialized()) {
            TTAdSdk.init(context.applicationContext, null)
        }
    }

    fun isInitialized(): Boolean = TTAdSdk.isInitSuccess()

    fun createAdNative(context: Context): TTAdNative = TTAdSdk.getAdManager().createAdNative(context)
}
