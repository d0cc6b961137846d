package com.dalrevex.modulemy.logic.repository

import api.ApiService
import com.dalrevex.modulecommon.base.NetRetrofitClient

// Initializer for the lazily created user API service.
internal object UserServiceProvider : () -> ApiService {
    /**
     * Implementing () -> ApiService lets this object be passed as an initializer. Each invoke
     * calls createService again, so reusing one instance is up to the caller.
     */
    override fun invoke(): ApiService {
        return NetRetrofitClient.createService(ApiService::class.java)
    }
}
