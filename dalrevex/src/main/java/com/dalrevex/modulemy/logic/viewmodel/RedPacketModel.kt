package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulemy.logic.repository.RewardsRepository

/**
 * Each request and result pair follows one pattern: setting the private LiveData re-runs its
 * switchMap, and only the latest request's source is observed.
 */
class RedPacketModel : ViewModel() {
    private val packetIdRequest = MutableLiveData<Int>()
    val packetIdResult = packetIdRequest.switchMap {
        packetIdRequest.value?.let { RewardsRepository.getRedPacketList(it) }
    }

    fun requestPacketId(id: Int) {
        packetIdRequest.value = id
    }

    private val countRequest = MutableLiveData<Int>()
    val countResult = countRequest.switchMap {
        countRequest.value?.let { RewardsRepository.previewRedPacket(it) }
    }

    fun requestCount(count: Int) {
        countRequest.value = count
    }

    private val detailIdRequest = MutableLiveData<Int>()
    val detailResult = detailIdRequest.switchMap {
        detailIdRequest.value?.let { RewardsRepository.openRedPacket(it) }
    }

    fun requestDetailId(id: Int) {
        detailIdRequest.value = id
    }

    private val checkRequest = MutableLiveData<Int>()
    /**
     * The stored value is only a trigger and the wish-list fetch ignores it, so each requestCheck
     * call fetches again.
     */
    val checkResult = checkRequest.switchMap {
        checkRequest.value?.let {
            RewardsRepository.getRedPacketWishList()
        }
    }

    fun requestCheck() {
        checkRequest.value = 1
    }

    private val statusRequest = MutableLiveData<Int>()
    val statusResult = statusRequest.switchMap {
        statusRequest.value?.let { RewardsRepository.getRedPacketNovelList(it) }
    }

    fun requestStatus(status: Int) {
        statusRequest.value = status
    }

    private val searchRequest = MutableLiveData<List<Any>>()
    val searchResult = searchRequest.switchMap {
        searchRequest.value?.let {
            RewardsRepository.searchRedPacketNovel(it[0] as String, it[1] as Int)
        }
    }

    fun requestSearch(searchValue: String, page: Int) {
        searchRequest.value = listOf(searchValue, page)
    }

    private val wishRequest = MutableLiveData<List<Any>>()
    val wishResult = wishRequest.switchMap {
        // List order is [count, total, wish]; indexes 0 and 1 are cast to Int and index 2 to
        // String, so requestWish must keep that order.
        wishRequest.value?.let {
            RewardsRepository.sendRedPacket(
                it[0] as Int,
                it[1] as Int,
                it[2] as String
            )
        }
    }

    fun requestWish(count: Int, total: Int, wish: String) {
        wishRequest.value = listOf(count, total, wish)
    }

    private val monthRequest = MutableLiveData<List<Any>>()
    val monthResult = monthRequest.switchMap {
        monthRequest.value?.let {
            // Both month lists take [month as String, page as Int].
            RewardsRepository.getMyOpenRedPacketList(it[0] as String, it[1] as Int)
        }
    }

    fun requestMonth(month: String, page: Int) {
        monthRequest.value = listOf(month, page)
    }

    private val monthSummaryRequest = MutableLiveData<List<Any>>()
    val monthSummaryResult = monthSummaryRequest.switchMap {
        monthSummaryRequest.value?.let {
            RewardsRepository.getMySendRedPacketList(it[0] as String, it[1] as Int)
        }
    }

    fun requestMonthSummary(month: String, page: Int) {
        monthSummaryRequest.value = listOf(month, page)
    }

    private val monthlyRequest = MutableLiveData<List<Int?>>()
    val monthlyResult = monthlyRequest.switchMap {
        monthlyRequest.value?.let {
            // A null id or page is sent as 0.
            RewardsRepository.getRedPacketOpenLog(it[0] ?: 0, it[1] ?: 0)
        }
    }

    fun requestMonthly(redPacketId: Int, page: Int) {
        monthlyRequest.value = listOf(redPacketId, page)
    }

    private val shareRequest = MutableLiveData<Int>()
    val shareResult = shareRequest.switchMap {
        shareRequest.value?.let {
            CommonUtilsRepository.forumAdList(it)
        }
    }

    /**
     * Without an argument, the ad list for position 1 is requested.
     */
    fun requestShare(position: Int = 1) {
        shareRequest.value = position
    }
}
