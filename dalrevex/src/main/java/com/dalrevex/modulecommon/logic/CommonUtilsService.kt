/*
 * Declares Retrofit endpoints under the api/ path for app-wide data such as the version check, ads
 * and emoticons. Each method only returns a Call, so nothing is sent until the caller executes or
 * enqueues it, and every body arrives wrapped in ApiResponse.
 */
package com.dalrevex.modulecommon.logic

import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.bean.EmojiBean
import com.dalrevex.modulecommon.bean.VersionBean
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The common endpoints: update check, floating and forum ads, emoticons, the visit log.
 */
interface CommonUtilsService {
    @GET("api/androidVersion")
    fun androidVersion(): Call<ApiResponse<VersionBean>>

    /**
     * The data type is nullable, so a successful response may still carry no ad.
     */
    @GET("api/floatingAd")
    fun floatingAd(): Call<ApiResponse<AdBean?>>

    @GET("api/forumAdList")
    fun forumAdList(@Query("type") type: Int): Call<ApiResponse<List<AdBean>>>

    @GET("api/emoticonList")
    fun emoticonList(): Call<ApiResponse<MutableList<EmojiBean>>>

    @POST("api/saveUserVisitLog")
    fun saveUserVisitLog(): Call<ApiResponse<Any>>
}
