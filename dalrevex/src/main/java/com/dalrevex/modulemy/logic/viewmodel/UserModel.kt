package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class UserModel : ViewModel() {

    private val timeTrigger = MutableLiveData<Long>()

    /**
     * setValue notifies even when the value repeats, so the timestamp only serves to re-run the
     * request. Call it on the main thread.
     */
    fun triggerTime() {
        timeTrigger.value = System.currentTimeMillis()
    }

    /**
     * switchMap follows only the latest request, so a newer trigger drops the earlier ad
     * result.
     */
    val timeResult = timeTrigger.switchMap {
        timeTrigger.value?.let {
            UserRepository.getPersonalCenterAd()
        }
    }

    private val nowTrigger = MutableLiveData<Long>()

    fun triggerNow() {
        nowTrigger.value = System.currentTimeMillis()
    }

    val nowResult = nowTrigger.switchMap {
        nowTrigger.value?.let {
            UserRepository.fetchUserInfo()
        }
    }

    private val flagTrigger = MutableLiveData<Boolean>()

    fun setFlag(flag: Boolean) {
        flagTrigger.value = flag
    }

    val flagResult = flagTrigger.switchMap {
        flagTrigger.value?.let {
            // True loads the PayPal recharge types; false the other recharge types.
            if (it) UserRepository.getPaypalRechargeTypes()
            else UserRepository.getRechargeTypes()
        }
    }

    private val countTrigger = MutableLiveData<Int>()

    fun triggerCount() {
        // The value is always 1. Repeated calls still re-run getRechargeAd, because setValue
        // notifies on every call.
        countTrigger.value = 1
    }

    val countResult = countTrigger.switchMap {
        countTrigger.value?.let {
            UserRepository.getRechargeAd()
        }
    }

    private val pairTrigger = MutableLiveData<List<Int>>()

    fun setPair(status: Int, type: Int) {
        pairTrigger.value = listOf(status, type)
    }

    val pairResult = pairTrigger.switchMap {
        pairTrigger.value?.let {
            UserRepository.createAppPay(it[0], it[1])
        }
    }

    private val rangeTrigger = MutableLiveData<List<Int>>()

    fun setRange(status: Int, depth: Int) {
        rangeTrigger.value = listOf(status, depth)
    }

    val rangeResult = rangeTrigger.switchMap {
        rangeTrigger.value?.let {
            UserRepository.createWeChatPay(it[0], it[1])
        }
    }

    private val idTrigger = MutableLiveData<Int>()

    fun setId(status: Int) {
        idTrigger.value = status
    }

    val idResult = idTrigger.switchMap {
        idTrigger.value?.let {
            UserRepository.createPaypalPay(it)
        }
    }

    private val paymentTrigger = MutableLiveData<List<String>>()

    fun setPayment(paymentId: String, payerID: String) {
        // Order matters: paymentId is first and payerID second, matching the arguments given to
        // payOrder.
        paymentTrigger.value = listOf(paymentId, payerID)
    }

    val paymentResult = paymentTrigger.switchMap {
        paymentTrigger.value?.let {
            UserRepository.verifyPayment(it[0], it[1])
        }
    }
}
