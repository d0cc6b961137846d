/*
 * Turns paging requests for a user's record logs and gold-giving log into LiveData results from
 * UserRepository. A caller passes its arguments to requestRecord or requestGiveGoldLog, which
 * stores them as a list in a private MutableLiveData. The matching public result uses switchMap to
 * pick a repository call from that list and then follows the LiveData that call returns. The list
 * positions are the contract between the two sides, so the request methods and the casts must keep
 * the same order.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class RecordModel : ViewModel() {
    // Holds [recordType, subType, month, page]
    private val recordRequest = MutableLiveData<List<Any>>()
    /**
     * The switchMap argument is ignored and recordRequest.value is read instead; both hold the
     * list just set, so the outer and inner it are the same list. Each new request switches the
     * result to the new repository LiveData and stops following the previous one.
     */
    val recordResult = recordRequest.switchMap {
        recordRequest.value?.let {
            // Index 0 chooses the log family; any string not matched here, including a misspelled
            // one, falls to the last branch and fetches subscription logs.
            when (it[0]) {
                "record_lottery_list" -> UserRepository.getLotteryLog(
                    it[2] as String,
                    it[3] as Int
                )
                "record_urge_list" -> {
                    // Index 1 is compared as a boxed Int: 1 and 2 choose the first two variants,
                    // and any other value, such as 0 or 3, chooses the column variant. For
                    // example, requestRecord("record_urge_list", 2, month, 1) ends in
                    // getListenUrgeLog(month, 1).
                    when (it[1]) {
                        1 -> UserRepository.getUrgeLog(
                            it[2] as String,
                            it[3] as Int
                        )
                        2 -> UserRepository.getListenUrgeLog(
                            it[2] as String,
                            it[3] as Int
                        )
                        else -> UserRepository.getColumnUrgeLog(
                            it[2] as String,
                            it[3] as Int
                        )
                    }
                }
                "record_gift_list" -> {
                    when (it[1]) {
                        1 -> UserRepository.getPropsLog(
                            it[2] as String,
                            it[3] as Int
                        )
                        2 -> UserRepository.getListenPropsLog(
                            it[2] as String,
                            it[3] as Int
                        )
                        else -> UserRepository.getColumnPropsLog(
                            it[2] as String,
                            it[3] as Int
                        )
                    }
                }
                "record_reward_list" -> {
                    when (it[1]) {
                        1 -> UserRepository.getRewardLog(
                            it[2] as String,
                            it[3] as Int
                        )
                        2 -> UserRepository.getListenRewardLog(
                            it[2] as String,
                            it[3] as Int
                        )
                        else -> UserRepository.getColumnRewardLog(
                            it[2] as String,
                            it[3] as Int
                        )
                    }
                }
                "record_shop_list" -> UserRepository.getShopRecordLog(
                    it[2] as String,
                    it[3] as Int
                )
                "record_recharge_list" -> UserRepository.getOrderList(
                    it[2] as String,
                    it[3] as Int
                )
                else -> {
                    when (it[1]) {
                        1 -> UserRepository.getSubLog(
                            it[2] as String,
                            it[3] as Int
                        )
                        2 -> UserRepository.getListenSubLog(
                            it[2] as String,
                            it[3] as Int
                        )
                        else -> UserRepository.getColumnSubLog(
                            it[2] as String,
                            it[3] as Int
                        )
                    }
                }
            }
        }
    }

    fun requestRecord(recordType: String, subType: Int, month: String, page: Int) {
        // Must run on the main thread, as assigning LiveData.value requires; the argument order
        // here fixes the indexes cast above, and a swapped order would throw ClassCastException.
        recordRequest.value = listOf(recordType, subType, month, page)
    }

    // Holds [type, month, page]
    private val giveGoldLogRequest = MutableLiveData<List<Any>>()
    /**
     * Same layout rule here: [type as String, month as String, page as Int].
     */
    val giveGoldLogResult = giveGoldLogRequest.switchMap {
        giveGoldLogRequest.value?.let {
             UserRepository.getGiveGoldLog(
             it[0] as String,
             it[1] as String,
             it[2] as Int,
         )
        }
    }

    fun requestGiveGoldLog(type: String, month: String, page: Int) {
        giveGoldLogRequest.value = listOf(type, month, page)
    }
}
