/*
 * Runs three sign-in flows, each a private MutableLiveData source that switchMap maps to a
 * UserRepository call. triggerSign reloads the calendar, setSignParams signs in with a date and
 * position, and setSignDay passes one day to reissueSign. Each flow's result arrives through its
 * own public LiveData.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class SignModel: ViewModel() {


    /**
     * 签到记录
     * */
    private val signTrigger = MutableLiveData<Long>()

    val signRecords = signTrigger.switchMap {
        signTrigger.value?.let {
            UserRepository.getSignCalendar()
        }
    }


    /**
     * 签到
     * */
    private val signQueryParams = MutableLiveData<List<Any>>()

    val signStatusResult = signQueryParams.switchMap {
        signQueryParams.value?.let {
            // The casts follow the order setSignParams stores: the date String at index 0 and the
            // position Int at index 1.
            UserRepository.signIn(it[0] as String, it[1] as Int)
        }
    }

    fun setSignParams(date:String,position:Int){
        signQueryParams.value = mutableListOf(date,position)
    }

    fun triggerSign() {
        signTrigger.value = System.currentTimeMillis()
    }




    /**
     * 补签
     * */
    private val signDayParam = MutableLiveData<String>()
    val signDayResult = signDayParam.switchMap {
        signDayParam.value?.let {
            UserRepository.reissueSign(it)
        }
    }

    fun setSignDay(data:String){
        signDayParam.value = data
    }

}
