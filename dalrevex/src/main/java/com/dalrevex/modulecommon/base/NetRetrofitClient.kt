package com.dalrevex.modulecommon.base

import com.dalrevex.union_basic.network.BaseApiClient
import com.dalrevex.union_basic.utils.AppUtils2
import com.dalrevex.union_basic.utils.KvStore
import okhttp3.Interceptor

/**
 * The app's Retrofit client, on the server [AppConfig.baseUrl] names when it is first used. Every
 * request carries the headers the web socket's login frame carries too.
 */
object NetRetrofitClient : BaseApiClient() {
    override var baseUrl: String = AppConfig.baseUrl

    override var interceptor: Interceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("token", KvStore.getString("user_token_key") ?: "")
                .header("deviceType", "android")
                .header("deviceIdentify", AppUtils2.getAndroidId())
                .header("appVersion", AppUtils2.getVersionName())
                .build()
        )
    }

    inline fun <reified T> createService(): T = createService(T::class.java)

    fun <T> getService(serviceClass: Class<T>): T = createService(serviceClass)
}
