package com.dalrevex.union_basic.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.dalrevex.modulecommon.base.NetRetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import java.io.IOException

/**
 * Base of the repositories: a request runs off the main thread and arrives as one
 * Result<ApiResponse<T>> on the returned LiveData. A response whose code is not 200, an HTTP error
 * and an unreachable server are failures with an [ApiException]: the server's code (or the HTTP
 * status), 4004 for a network error, 4005 for an empty body. A refusal's exception keeps the
 * server's answer, which [answered] hands back as the result to the callers that read its code.
 */
abstract class BaseRetrofitClient {

    fun <T> fire(block: suspend () -> ApiResponse<T>): LiveData<Result<ApiResponse<T>>> =
        liveData<Result<ApiResponse<T>>>(Dispatchers.IO) {
            emit(
                try {
                    Result.success(block())
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }

    fun <T> liveRequest(block: suspend () -> ApiResponse<T>) = fire(block)

    fun <T> requestLiveData(block: suspend () -> ApiResponse<T>) = fire(block)

    fun <T> launchRequest(loadingTag: Any? = null, block: suspend () -> ApiResponse<T>) = request(loadingTag, block)

    /** [fire] whose result carries [parameter] back in [ApiResponse.callBackData]. */
    fun <T> request(parameter: Any? = null, apiCall: suspend () -> ApiResponse<T>): LiveData<Result<ApiResponse<T>>> =
        fire { apiCall().also { it.callBackData = parameter } }

    /** [fire] on a call, with [extra] handed back in [ApiResponse.callBackData]. */
    fun <T> getResult(extra: Any? = null, call: () -> Call<ApiResponse<T>>): LiveData<Result<ApiResponse<T>>> =
        fire { awaitResponse(call()).also { it.callBackData = extra } }

    /** The service [serviceClass] of the app's client. */
    inline fun <reified T> getService(): T = NetRetrofitClient.createService(T::class.java)

    suspend fun <T> awaitResponse(call: Call<ApiResponse<T>>): ApiResponse<T> = withContext(Dispatchers.IO) {
        val response = try {
            call.execute()
        } catch (e: IOException) {
            throw ApiException(4004, "网络连接失败")
        }
        if (!response.isSuccessful) {
            throw ApiException(response.code(), response.message())
        }
        val body = response.body() ?: throw ApiException(4005, "暂无数据")
        if (body.code != 200) {
            throw ApiException(body.code, body.message, body)
        }
        body
    }

    suspend fun <T> executeCall(call: Call<ApiResponse<T>>) = awaitResponse(call)

    suspend fun <T> execute(call: Call<ApiResponse<T>>) = awaitResponse(call)

    suspend fun <T> apiCall(call: Call<ApiResponse<T>>) = awaitResponse(call)

    suspend fun <T> request(call: Call<ApiResponse<T>>) = awaitResponse(call)

    suspend fun <T> Call<ApiResponse<T>>.await() = awaitResponse(this)

    suspend fun <T> Call<ApiResponse<T>>.awaitData() = awaitResponse(this)

    @JvmName("executeCallOf")
    suspend fun <T> Call<ApiResponse<T>>.executeCall() = awaitResponse(this)

    @JvmName("awaitCallResponse")
    suspend fun <T> Call<ApiResponse<T>>.awaitResponse() = awaitResponse(this)
}

/**
 * The results of this request as callers that tell the server's refusal apart by its code read
 * them: a refusal (a body whose code isn't 200) arrives as its answer, any other failure as it was.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<Result<ApiResponse<T>>>.answered(): LiveData<Result<ApiResponse<T>>> = map { result ->
    ((result.exceptionOrNull() as? ApiException)?.answer as? ApiResponse<T>)?.let { Result.success(it) } ?: result
}
