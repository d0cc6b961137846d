/*
 * Turns personal-center and payment requests into LiveData results. Each request method sets a
 * private trigger MutableLiveData, and the paired result switchMaps that trigger to one
 * UserRepository call, so a fresh call replaces the source feeding that result. The trigger and
 * result pairs share no state with each other. Callers observe a result and call its request
 * method in either order, because LiveData keeps the last trigger value and hands it over once the
 * result is observed.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class UserModel : ViewModel() {

    private val adTrigger = MutableLiveData<Long>()

    fun requestAd() {
        // Only the notification matters, because the timestamp is never passed on; userInfoTrigger
        // works the same way.
        adTrigger.value = System.currentTimeMillis()
    }

    /**
     * switchMap follows only the latest request, so a newer trigger drops the earlier ad
     * result.
     */
    val adResult = adTrigger.switchMap {
        // The trigger is non-null after any request call. If the let gave null, switchMap would
        // attach no source and adResult would emit nothing for that trigger.
        adTrigger.value?.let {
            UserRepository.getPersonalCenterAd()
        }
    }

    private val userInfoTrigger = MutableLiveData<Long>()

    fun requestUserInfo() {
        userInfoTrigger.value = System.currentTimeMillis()
    }

    val userInfoResult = userInfoTrigger.switchMap {
        userInfoTrigger.value?.let {
            UserRepository.fetchUserInfo()
        }
    }

    private val rechargeTypesTrigger = MutableLiveData<Boolean>()

    fun requestRechargeTypes(paypal: Boolean) {
        rechargeTypesTrigger.value = paypal
    }

    val rechargeTypesResult = rechargeTypesTrigger.switchMap {
        rechargeTypesTrigger.value?.let {
            // True loads the PayPal recharge types; false the other recharge types.
            if (it) UserRepository.getPaypalRechargeTypes()
            else UserRepository.getRechargeTypes()
        }
    }

    private val rechargeAdTrigger = MutableLiveData<Int>()

    fun requestRechargeAd() {
        // The value is always 1. Repeated calls still re-run getRechargeAd, because setValue
        // notifies on every call.
        rechargeAdTrigger.value = 1
    }

    val rechargeAdResult = rechargeAdTrigger.switchMap {
        rechargeAdTrigger.value?.let {
            UserRepository.getRechargeAd()
        }
    }

    private val appPayTrigger = MutableLiveData<List<Int>>()

    /**
     * The list order is type, then couponReceiveId, so requestAppPay(3, 7) runs createAppPay(3,
     * 7); requestWeChatPay uses the same order.
     */
    fun requestAppPay(type: Int, couponReceiveId: Int) {
        appPayTrigger.value = listOf(type, couponReceiveId)
    }

    val appPayResult = appPayTrigger.switchMap {
        appPayTrigger.value?.let {
            UserRepository.createAppPay(it[0], it[1])
        }
    }

    private val weChatPayTrigger = MutableLiveData<List<Int>>()

    fun requestWeChatPay(type: Int, couponReceiveId: Int) {
        weChatPayTrigger.value = listOf(type, couponReceiveId)
    }

    val weChatPayResult = weChatPayTrigger.switchMap {
        weChatPayTrigger.value?.let {
            UserRepository.createWeChatPay(it[0], it[1])
        }
    }

    private val paypalPayTrigger = MutableLiveData<Int>()

    /**
     * PayPal pay takes only the type, with no coupon id.
     */
    fun requestPaypalPay(type: Int) {
        paypalPayTrigger.value = type
    }

    val paypalPayResult = paypalPayTrigger.switchMap {
        paypalPayTrigger.value?.let {
            UserRepository.createPaypalPay(it)
        }
    }

    private val paymentTrigger = MutableLiveData<List<String>>()

    /**
     * paymentId goes first and payerID second, matching verifyPayment(it[0], it[1]).
     */
    fun setPayment(paymentId: String, payerID: String) {
        paymentTrigger.value = listOf(paymentId, payerID)
    }

    val paymentResult = paymentTrigger.switchMap {
        paymentTrigger.value?.let {
            UserRepository.verifyPayment(it[0], it[1])
        }
    }
}
