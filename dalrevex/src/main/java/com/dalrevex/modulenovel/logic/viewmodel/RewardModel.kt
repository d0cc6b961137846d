/*
 * Holds three independent request chains for props, the interaction list, and reward actions. Each
 * chain is driven by its own setter through switchMap. Reward actions pick a repository call from
 * the listen flag and the mutable rewardType field.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class RewardModel : ViewModel() {

    // 传入类型，获取对应的打赏数据
    private val typeInput = MutableLiveData<String>()
    val typeResult = typeInput.switchMap {
        typeInput.value?.let {
            NovelRepository.fetchPropsList(it)
        }
    }

    // 传入时间戳刷新数据
    private val timestampInput = MutableLiveData<Long>()
    /**
     * The timestamp value itself is unused. Each call only serves to trigger a fresh
     * fetchInteractionList.
     */
    val rewardDetailResult = timestampInput.switchMap {
        timestampInput.value?.let {
            NovelRepository.fetchInteractionList()
        }
    }

    // 打赏参数，第三项为true时走听书接口，否则按打赏类型调用
    private val rewardArgs = MutableLiveData<List<Any>>()
    /**
     * This field is read only when rewardArgs changes. It must be set before setRewardArgs, and
     * changing it alone does not rerun the request.
     */
    var rewardType: Int = 0
    val rewardResult = rewardArgs.switchMap {
        rewardArgs.value?.let {
            if (it[2] as Boolean) {
                ListenRepository.updateListenState(it[0] as Int, it[1] as Int)
            } else {
                // With rewardType 2, setRewardArgs(5, 9) calls giveReward(5, 9). A value of 0 or
                // anything outside 1 to 3 falls through to giveRecommendTicket.
                when (rewardType) {
                    1 -> NovelRepository.giveMonthTicket(it[0] as Int, it[1] as Int)
                    2 -> NovelRepository.giveReward(it[0] as Int, it[1] as Int)
                    3 -> NovelRepository.urge(it[0] as Int, it[1] as Int)
                    else -> NovelRepository.giveRecommendTicket(it[0] as Int, it[1] as Int)
                }
            }
        }
    }

    // 传入类型，获取对应的打赏数据
    fun setTypeInput(type: String) {
        typeInput.value = type
    }

    // 刷新用户数据
    fun setTimestampNow() {
        timestampInput.value = System.currentTimeMillis()
    }

    // 传入打赏参数
    fun setRewardArgs(like: Int, id: Int, listen: Boolean = false) {
        // The order like, id, listen matches the Int, Int, Boolean casts above.
        rewardArgs.value = listOf(like, id, listen)
    }
}
