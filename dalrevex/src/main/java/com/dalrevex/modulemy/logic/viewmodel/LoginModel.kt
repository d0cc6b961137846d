/*
 * Turns each login-related form submission into a repository request. A submit method writes its
 * arguments into a private MutableLiveData, and the matching public result LiveData switches to
 * whatever LoginRepository returns for those arguments. Arguments travel as positional lists, so
 * each switchMap block reads them back by index in the same order the submit method wrote them.
 * When a new value arrives, switchMap drops the previous source, so an observer sees only the
 * result of the latest submission on each channel. Nothing is requested until the result LiveData
 * has an active observer.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.LoginRepository

class LoginModel : ViewModel() {
    private val passwordLoginTrigger = MutableLiveData<List<String>>()
    /**
     * The lambda ignores its parameter and reads passwordLoginTrigger.value, which on the main
     * thread is the value just set. If that value is null, let yields null and the result gets no
     * source.
     */
    val passwordLoginResult = passwordLoginTrigger.switchMap {
        passwordLoginTrigger.value?.let {
            LoginRepository.login(it[0], it[1], it[2])
        }
    }

    /**
     * The list holds mixed types, so index 1 must be the Int type from submitSmsCode. A list built
     * in a different order would fail the casts with ClassCastException.
     */
    private val smsCodeTrigger = MutableLiveData<List<Any>>()
    val smsCodeResult = smsCodeTrigger.switchMap {
        smsCodeTrigger.value?.let {
            LoginRepository.sendSmsCode(it[0] as String, it[1] as Int, it[2] as String)
        }
    }

    private val loginWithCodeTrigger = MutableLiveData<List<String>>()
    val loginWithCodeResult = loginWithCodeTrigger.switchMap {
        loginWithCodeTrigger.value?.let {
            LoginRepository.register(it[0], it[1], it[2])
        }
    }

    private val passwordAndCodeTrigger = MutableLiveData<List<String>>()
    val passwordAndCodeResult = passwordAndCodeTrigger.switchMap {
        passwordAndCodeTrigger.value?.let {
            LoginRepository.forgetPassword(it[0], it[1], it[2])
        }
    }

    private val accessTokenTrigger = MutableLiveData<String>()
    val accessTokenResult = accessTokenTrigger.switchMap {
        accessTokenTrigger.value?.let {
            LoginRepository.getMobile(it)
        }
    }

    private val phoneVerifyTrigger = MutableLiveData<List<String>>()
    val phoneVerifyResult = phoneVerifyTrigger.switchMap {
        phoneVerifyTrigger.value?.let {
            LoginRepository.updateMobile(it[0], it[1])
        }
    }

    /**
     * Index 0 is cast to a non-null String while indexes 1 and 2 may be null, matching the null
     * defaults of submitSocialLogin.
     */
    private val socialLoginTrigger = MutableLiveData<List<Any?>>()
    val socialLoginResult = socialLoginTrigger.switchMap {
        socialLoginTrigger.value?.let {
            LoginRepository.thirdLogin(it[0] as String, it[1] as String?, it[2] as String?)
        }
    }

    private val thirdPartyLoginTrigger = MutableLiveData<List<Any?>>()
    val thirdPartyLoginResult = thirdPartyLoginTrigger.switchMap {
        thirdPartyLoginTrigger.value?.let {
            LoginRepository.thirdRegister(it[0] as String, it[1] as String, it[2] as String?, it[3] as String?, it[4] as String?)
        }
    }

    private val mobilePasswordTrigger = MutableLiveData<List<String>>()
    val mobilePasswordResult = mobilePasswordTrigger.switchMap {
        mobilePasswordTrigger.value?.let {
            LoginRepository.checkDeviceReplace(it[0], it[1])
        }
    }

    /**
     * 密码登录
     */
    fun submitPasswordLogin(mobile: String, password: String, dx_token: String) {
        // Assigning value uses setValue, which throws off the main thread, so every submit method
        // here must be called on the main thread.
        passwordLoginTrigger.value = listOf(mobile, password, dx_token)
    }

    /**
     * 验证码登录
     */
    fun submitLoginWithCode(mobile: String, password: String, code: String) {
        loginWithCodeTrigger.value = listOf(mobile, password, code)
    }

    /**
     * 三方登录 第一步
     */
    fun submitSocialLogin(socialType: String, uid: String? = null, token: String? = null) {
        socialLoginTrigger.value = listOf(socialType, uid, token)
    }

    /**
     * 三方登录 第二步
     */
    fun submitThirdPartyLogin(accessToken: String, socialType: String, extra1: String? = null, extra2: String? = null, extra3: String? = null) {
        thirdPartyLoginTrigger.value = listOf(accessToken, socialType, extra1, extra2, extra3)
    }

    /**
     * 手机验证码
     */
    fun submitPhoneVerify(phone: String, verify: String) {
        phoneVerifyTrigger.value = listOf(phone, verify)
    }

    /**
     * 校验手机和密码
     */
    fun submitMobilePassword(mobile: String, password: String) {
        mobilePasswordTrigger.value = listOf(mobile, password)
    }

    fun submitPasswordAndCode(mobile: String, password: String, code: String) {
        passwordAndCodeTrigger.value = listOf(mobile, password, code)
    }

    fun submitAccessToken(accessToken: String) {
        accessTokenTrigger.value = accessToken
    }

    /**
     * 发送验证码
     */
    fun submitSmsCode(mobile: String, type: Int, dx_token: String) {
        smsCodeTrigger.value = listOf(mobile, type, dx_token)
    }
}
