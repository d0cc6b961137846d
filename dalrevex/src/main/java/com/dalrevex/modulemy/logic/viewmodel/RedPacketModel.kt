/*
 * Exposes red-packet operations as LiveData: listing, previewing, opening and sending packets,
 * searching novels, reading the wish list, the opened, sent and open logs, and a forum ad list.
 * Each operation pairs a private MutableLiveData trigger with a public result built by switchMap.
 * Setting a trigger through its request method replaces that result's source with a fresh
 * repository call. Triggers are independent, so a preview never causes an open and several
 * operations can run at once. Multi-argument triggers hold a List whose positions must match the
 * casts in the matching switchMap.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulemy.logic.repository.RewardsRepository

class RedPacketModel : ViewModel() {
    private val redPacketListRequest = MutableLiveData<Int>()
    /**
     * Each page number becomes one getRedPacketList call; requesting page 2 and then page 3 leaves
     * the result following only the LiveData for page 3.
     */
    val redPacketListResult = redPacketListRequest.switchMap {
        redPacketListRequest.value?.let { RewardsRepository.getRedPacketList(it) }
    }

    fun requestRedPacketList(page: Int) {
        redPacketListRequest.value = page
    }

    private val previewRequest = MutableLiveData<Int>()
    val previewResult = previewRequest.switchMap {
        previewRequest.value?.let { RewardsRepository.previewRedPacket(it) }
    }

    fun requestPreview(redPacketId: Int) {
        previewRequest.value = redPacketId
    }

    private val openRequest = MutableLiveData<Int>()
    val openResult = openRequest.switchMap {
        openRequest.value?.let { RewardsRepository.openRedPacket(it) }
    }

    fun requestOpen(redPacketId: Int) {
        openRequest.value = redPacketId
    }

    private val wishListRequest = MutableLiveData<Int>()
    /**
     * The stored value is only a trigger and the wish-list fetch ignores it, so each requestWishList
     * call fetches again.
     */
    val wishListResult = wishListRequest.switchMap {
        wishListRequest.value?.let {
            RewardsRepository.getRedPacketWishList()
        }
    }

    fun requestWishList() {
        wishListRequest.value = 1
    }

    private val novelListRequest = MutableLiveData<Int>()
    val novelListResult = novelListRequest.switchMap {
        novelListRequest.value?.let { RewardsRepository.getRedPacketNovelList(it) }
    }

    fun requestNovelList(page: Int) {
        novelListRequest.value = page
    }

    private val searchRequest = MutableLiveData<List<Any>>()
    val searchResult = searchRequest.switchMap {
        searchRequest.value?.let {
            // Index 0 is the search text and index 1 the page, in the order requestSearch stores
            // them; a swapped order would throw ClassCastException at these casts.
            RewardsRepository.searchRedPacketNovel(it[0] as String, it[1] as Int)
        }
    }

    fun requestSearch(searchValue: String, page: Int) {
        searchRequest.value = listOf(searchValue, page)
    }

    private val sendRequest = MutableLiveData<List<Any>>()
    val sendResult = sendRequest.switchMap {
        // List order is [number, novelId, wish]; indexes 0 and 1 are cast to Int and index 2 to
        // String, so requestSend must keep that order.
        sendRequest.value?.let {
            RewardsRepository.sendRedPacket(
                it[0] as Int,
                it[1] as Int,
                it[2] as String
            )
        }
    }

    fun requestSend(number: Int, novelId: Int, wish: String) {
        sendRequest.value = listOf(number, novelId, wish)
    }

    private val openedListRequest = MutableLiveData<List<Any>>()
    val openedListResult = openedListRequest.switchMap {
        openedListRequest.value?.let {
            // Uses the same [month, page] layout as the sent list, but the two lists have separate
            // triggers, so loading a month for one leaves the other's result unchanged.
            RewardsRepository.getMyOpenRedPacketList(it[0] as String, it[1] as Int)
        }
    }

    fun requestOpenedList(month: String, page: Int) {
        openedListRequest.value = listOf(month, page)
    }

    private val sentListRequest = MutableLiveData<List<Any>>()
    val sentListResult = sentListRequest.switchMap {
        sentListRequest.value?.let {
            RewardsRepository.getMySendRedPacketList(it[0] as String, it[1] as Int)
        }
    }

    fun requestSentList(month: String, page: Int) {
        sentListRequest.value = listOf(month, page)
    }

    private val openLogRequest = MutableLiveData<List<Int?>>()
    val openLogResult = openLogRequest.switchMap {
        openLogRequest.value?.let {
            // A null id or page is sent as 0.
            RewardsRepository.getRedPacketOpenLog(it[0] ?: 0, it[1] ?: 0)
        }
    }

    fun requestOpenLog(redPacketId: Int, page: Int) {
        openLogRequest.value = listOf(redPacketId, page)
    }

    private val adListRequest = MutableLiveData<Int>()
    val adListResult = adListRequest.switchMap {
        adListRequest.value?.let {
            CommonUtilsRepository.forumAdList(it)
        }
    }

    /**
     * position defaults to 1 when omitted and is passed unchanged to forumAdList.
     */
    fun requestAdList(position: Int = 1) {
        adListRequest.value = position
    }
}
