/*
 * Builds, on first use, one Retrofit instance per client object from the subclass's baseUrl and
 * interceptor, and turns service interfaces into request proxies. Both the Retrofit and the
 * OkHttpClient are lazy, so baseUrl and interceptor must be set before the first createService
 * call; later changes are ignored.
 */
package com.dalrevex.union_basic.network

import com.google.gson.GsonBuilder
import java.util.Collections
import logging.Logger
import logging.LogInterceptor
import logging.LogLevel
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 基础网络连接类
 * 项目中的数据请求类需要继承该基础类
 */
abstract class BaseApiClient {
    /**
     * 默认的 Retrofit
     */
    private val retrofit: Retrofit by lazy {
        // Gson reads and writes Date fields with the hour-minute pattern, for example "08:30".
        Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().setDateFormat("HH:mm").create()
                )
            )
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * 基础URL
     */
    abstract var baseUrl: String

    /**
     * 拦截器
     */
    abstract var interceptor: Interceptor

    /**
     * 默认的 OkHttpClient
     */
    private val okHttpClient: OkHttpClient by lazy {
        // The subclass interceptor is added before the logger, so logs show requests after it has
        // changed them. Logger.isLogEnable is read once, when the client is built.
        OkHttpClient.Builder()
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .addInterceptor(interceptor)
            .addInterceptor(
                LogInterceptor.Builder()
                    .setLevel(
                        if (!Logger.isLogEnable) LogLevel.NONE
                        else LogLevel.BASIC
                    )
                    .logType(4)
                    .requestTag("Request")
                    .responseTag("Response")
                    .build()
            )
            .build()
    }

    /**
     * 创建XxXService
     */
    inline fun <reified T> create() = createService(T::class.java)

    /**
     * 创建APIService
     */
    fun <T> createService(serviceClass: Class<T>): T = retrofit.create(serviceClass)
}
