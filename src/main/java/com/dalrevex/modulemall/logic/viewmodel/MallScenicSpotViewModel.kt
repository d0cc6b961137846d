/*
 * Issues mall requests by pairing each private MutableLiveData trigger with a public result from
 * Transformations.switchMap. A public method writes the trigger, and switchMap then calls a fetch
 * function that reads the trigger's current value and forwards it to a MallRepository call. Each
 * new trigger value replaces the previous repository source, and a result only runs while
 * something observes it.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository

class MallScenicSpotViewModel : ViewModel() {


    private val listPageTrigger = MutableLiveData<Int>()

    val listResult = Transformations.switchMap(listPageTrigger) { fetchList(it) }

    /**
     * The page value is only a signal; getScenicList takes no argument, and a null trigger value
     * yields a null source.
     */
    private fun fetchList(it: Int?) = listPageTrigger.value?.let {
        MallRepository.getScenicList()
    }

    fun reloadList() {
        // setValue dispatches even when 1 is already stored, so each call re-runs fetchList; like
        // the other setters, it must be called on the main thread.
        listPageTrigger.value = 1
    }

    private val spotIdTrigger = MutableLiveData<Int>()

    val spotResult = Transformations.switchMap(spotIdTrigger) { fetchSpot(it) }

    private fun fetchSpot(it: Int?) = spotIdTrigger.value?.let {
        MallRepository.getScenicSpot(it)
    }


    fun loadSpot(id: Int) {
        this.spotIdTrigger.value = id
    }

    private val introIdTrigger = MutableLiveData<Int>()

    val introResult = Transformations.switchMap(introIdTrigger) { fetchIntro(it) }

    private fun fetchIntro(it: Int?) = introIdTrigger.value?.let {
        MallRepository.getScenicIntro(it)
    }


    fun loadIntro(id: Int) {
        this.introIdTrigger.value = id
    }


    private val detailIdTrigger = MutableLiveData<Int>()

    val detailResult = Transformations.switchMap(detailIdTrigger) { fetchDetail(it) }

    private fun fetchDetail(it: Int?) = detailIdTrigger.value?.let {
        MallRepository.getScenicDetail(it)
    }


    fun loadDetail(id: Int) {
        this.detailIdTrigger.value = id
    }


    private val commentIdTrigger = MutableLiveData<Int>()

    val commentResult = Transformations.switchMap(commentIdTrigger) { fetchComments(it) }

    private fun fetchComments(it: Int?) = commentIdTrigger.value?.let {
        MallRepository.getScenicComments(it)
    }


    fun loadComments(id: Int) {
        this.commentIdTrigger.value = id
    }


    //出行人列表
    private val travelerRefreshTrigger = MutableLiveData<Int>()

    val travelerResult = Transformations.switchMap(travelerRefreshTrigger) { fetchTravelers(it) }

    private fun fetchTravelers(idCard: Int?) = travelerRefreshTrigger.value?.let {
        MallRepository.getTravelers()
    }


    fun reloadTravelers() {
        this.travelerRefreshTrigger.value = 1
    }


    //新增|编辑出行人信息
    private val travelerInfoTrigger = MutableLiveData<List<String>>()

    val travelerInfoResult = Transformations.switchMap(travelerInfoTrigger) { fetchTravelerInfo(it) }

    private fun fetchTravelerInfo(list: List<String>?) = travelerInfoTrigger.value?.let {
        // The list size selects the call. With five items (name, mobile, idType, idNumber, id),
        // the id at index 4 goes first to addTraveler. With four items, createTraveler gets them
        // in the order given.
        if (it.size == 5) MallRepository.addTraveler(it[4], it[0], it[1], it[2], it[3])
        else MallRepository.createTraveler(it[0], it[1], it[2], it[3])
    }


    fun submitTravelerInfo(name: String, mobile: String, idType: String, idNumber: String, id: String? = null) {
        // The list order here must match the indices read in fetchTravelerInfo.
        this.travelerInfoTrigger.value = if (id != null) listOf(name, mobile, idType, idNumber, id) else
            listOf(name, mobile, idType, idNumber)
    }


    //立即下单支付
    private val orderInfoTrigger = MutableLiveData<List<String>>()

    val orderResult = Transformations.switchMap(orderInfoTrigger) { fetchOrder(it) }

    private fun fetchOrder(list: List<String>?) = orderInfoTrigger.value?.let {
        // Indices 0–6 are, in order: ticketId, date, num, travelerIds, receiverRealName,
        // receiverMobile, useGold, as built by submitOrder.
        MallRepository.createOrder(it[0], it[1], it[2], it[3], it[4], it[5], it[6])
    }


    fun submitOrder(ticketId: String, date: String, num: String, travelerIds: String, receiverRealName: String, receiverMobile: String, useGold: String) {
        this.orderInfoTrigger.value = listOf(ticketId, date, num, travelerIds, receiverRealName, receiverMobile, useGold)
    }


    private val travelerIdTrigger = MutableLiveData<String>()


    /**
     * The string from submitTravelerId is passed unchanged to MallRepository.checkMobile.
     */
    val mobileCheckResult = Transformations.switchMap(travelerIdTrigger) { checkMobile(it) }

    private fun checkMobile(mobile: String?) = travelerIdTrigger.value?.let {
        MallRepository.checkMobile(it)
    }


    fun submitTravelerId(travelerId: String) {
        this.travelerIdTrigger.value = travelerId
    }


}
