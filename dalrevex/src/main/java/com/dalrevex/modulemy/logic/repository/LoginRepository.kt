/*
 * Sends login, registration, password-reset, SMS-code and social sign-in calls to the server
 * through one shared UserApi service. Each method wraps its call in requestLiveData, inherited
 * from BaseRetrofitClient, and awaits the call's result inside that block. Callers therefore
 * observe a LiveData holding a Result of the ApiResponse instead of blocking. In
 * checkDeviceReplace, forgetPassword, register and login, mobile numbers and passwords pass
 * through RsaUtils.encrypt before sending, while codes and tokens go as given.
 */
package com.dalrevex.modulemy.logic.repository

import androidx.lifecycle.LiveData
import api.UserApi
import app.user.UserInfoBean
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.utils.RsaUtils
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient

object LoginRepository : BaseRetrofitClient() {
    /**
     * Built on first use, so the service is created once by whichever method runs first and is
     * reused by every later call.
     */
    private val loginService by lazy {
        NetRetrofitClient.createService(UserApi::class.java)
    }

    fun userAuthorizedLogin(uuid: String): LiveData<Result<ApiResponse<Any>>> {
        return requestLiveData {
            loginService.userAuthorizedLogin(uuid = uuid).await()
        }
    }
    fun checkDeviceReplace(mobile: String, code: String): LiveData<Result<ApiResponse<Any>>> {
        return requestLiveData {
            // Only the mobile is encrypted here; the verify code is sent unchanged.
            loginService.checkDeviceReplace(mobile = RsaUtils.encrypt(mobile), verifyCode = code).await()
        }
    }
    fun forgetPassword(mobile: String, password: String, code: String): LiveData<Result<ApiResponse<String>>> {
        return requestLiveData {
            // The single password is sent as confirmPassword; this method takes no separate
            // confirmation value.
            loginService.forgetPassword(mobile = RsaUtils.encrypt(mobile), confirmPassword = RsaUtils.encrypt(password), verifyCode = code).await()
        }
    }

    fun register(mobile: String, password: String, code: String): LiveData<Result<ApiResponse<UserInfoBean>>> {
        return requestLiveData {
            loginService.register(mobile = RsaUtils.encrypt(mobile), confirmPassword = RsaUtils.encrypt(password), authCode = code)
                .await()
        }
    }

    fun login(mobile: String, password: String, dx_token: String): LiveData<Result<ApiResponse<UserInfoBean>>> {
        return requestLiveData {
            loginService.login(mobile = RsaUtils.encrypt(mobile), password = RsaUtils.encrypt(password), dxToken = dx_token).await()
        }
    }

    fun sendSmsCode(mobile: String, templateType: Int, dx_token: String): LiveData<Result<ApiResponse<Any>>> {
        return requestLiveData {
            // templateType is passed by position between named arguments, so it must stay the
            // second parameter of sendSmsCode; unlike in login, the mobile is not encrypted here.
            loginService.sendSmsCode(mobile = mobile, templateType, dxToken = dx_token).await()
        }
    }

    fun updateMobile(mobile: String, code: String): LiveData<Result<ApiResponse<Any>>> {
        return requestLiveData {
            loginService.updateMobile(newMobile = mobile, authCode = code).await()
        }
    }

    fun getMobile(accessToken: String): LiveData<Result<ApiResponse<UserInfoBean>>> {
        return requestLiveData {
            loginService.getMobile(appAuthToken = accessToken).await()
        }
    }

    fun thirdLogin(
        socialType: String,
        openID: String? = null,
        unionID: String? = null
    ): LiveData<Result<ApiResponse<UserInfoBean>>> {
        return requestLiveData {
            // openID is passed as the code argument and unionID as accessToken; both are null when
            // the caller omits them.
            loginService.thirdLogin(
                socialType = socialType,
                code = openID,
                accessToken = unionID
            )
                .await()
        }
    }

    fun thirdRegister(
        accessToken: String,
        socialType: String,
        openID: String? = null,
        unionID: String? = null,
        nickname: String? = null
    ): LiveData<Result<ApiResponse<UserInfoBean>>> {
        return requestLiveData {
            // The parameters land on differently named fields: openID goes as mobile, unionID as
            // phoneAccessToken and nickname as verifyCode.
            loginService.thirdRegister(
                authToken = accessToken,
                socialType = socialType,
                mobile = openID,
                phoneAccessToken = unionID,
                verifyCode = nickname
            )
                .await()
        }
    }
}
