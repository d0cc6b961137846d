/*
 * Exposes ApiService endpoints through one shared object. Each method passes its arguments to the
 * matching service call, wraps that call in execute inside a lambda, and returns whatever the
 * inherited request helper gives back for that lambda.
 */
package com.dalrevex.modulemy.logic.repository

import androidx.lifecycle.LiveData
import api.ApiService
import com.dalrevex.union_basic.network.BaseRetrofitClient

/**
 * UserRepository
 *
 * Repository类，数据逻辑处理
 */
object UserRepository : BaseRetrofitClient() {

    /**
     * Built by the inherited create on first access and then shared by every method; lazy's
     * default synchronization gives concurrent first callers one instance.
     */
    private val service by lazy { create(ApiService::class.java) }


    /**
     * The service call sits inside a lambda, so it runs only if and when request invokes apiCall,
     * not when this method returns.
     */
    fun getTopicPage(type: Int) =
        request(apiCall = {
            execute(service.getTopicPage(type))
        })

    fun getStatusById(type: Int) =
        request(apiCall = {
            execute(service.getStatusById(type))
        })

    fun getSubjectId(type:Int) =
        request(apiCall = {
            execute(service.getSubjectId(type))
        })
    fun getWriterInfo() =
        request(apiCall = {
            execute(service.getWriterInfo())
        })

    fun getSelfSignInfo() =
        request(apiCall = {
            execute(service.getSelfSignInfo())
        })

    /**
     * Here authorId goes only to the service call; request receives no parameter argument, unlike
     * getPushData and getUserInfo below.
     */
    fun isFollow(authorId: Int) =
        request(apiCall = {
            execute(service.isFollow(authorId))
        })

    fun getDownGiftData(authorId: Int) =
        request(apiCall = {
            execute(service.getDownGiftData(authorId))
        })

    fun getDefault(authorId: Int) =
        request(apiCall = {
            execute(service.getDefault(authorId))
        })

    fun checkSign() =
        request(apiCall = {
            execute(service.checkSign())
        })

    // authorId 只作为请求参数透传，不传给接口
    fun getPushData(data:String,authorId:Int) =
        request(parameter = authorId, apiCall = {
            execute(service.getPushData(data))
        })

    // parameter 只作为请求参数透传，不传给接口
    fun getUserInfo(parameter: Int) =
        request(parameter = parameter, apiCall = {
            execute(service.getUserInfo())
        })
}
