/*
 * Exposes two independent lottery requests, detail and draw. Each is started by writing the
 * current time into a trigger LiveData, and its result switches on that value to the matching
 * UserRepository call.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.UserRepository

class LotteryModel : ViewModel() {
    private val infoTrigger = MutableLiveData<Long>()
    val infoResult = infoTrigger.switchMap {
        infoTrigger.value?.let {
            UserRepository.getLotteryDetail()
        }
    }

    /**
     * The Long is only a non-null signal; the timestamp is never passed to drawLottery.
     */
    private val drawTrigger = MutableLiveData<Long>()
    val drawResult = drawTrigger.switchMap {
        drawTrigger.value?.let {
            UserRepository.drawLottery()
        }
    }

    /**
     * 抽奖
     */
    fun requestDraw() {
        // Every call replaces the draw source through switchMap, dropping the previous one.
        drawTrigger.value = System.currentTimeMillis()
    }

    /**
     * 抽奖信息
     */
    fun requestInfo() {
        infoTrigger.value = System.currentTimeMillis()
    }
}
