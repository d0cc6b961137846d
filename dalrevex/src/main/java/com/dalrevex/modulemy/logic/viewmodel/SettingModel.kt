/*
 * Turns screen calls into repository requests. setSettingParams and triggerRefresh each write a
 * private MutableLiveData, and switchMap swaps in the LiveData that UserRepository returns, which
 * the screen observes as settingResult or infoResult. The two flows share no state.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

/**
 * ## 设置页面视图模型
 * 
 * 提交设置项的修改，并加载用户的设置信息。
 */
class SettingModel : ViewModel() {

    /** 设置参数LiveData，包含设置字段名和值 */
    private val settingParams = MutableLiveData<List<Any>>()
    
    /** 设置操作结果LiveData，观察此处获取设置保存结果 */
    val settingResult = settingParams.switchMap {
        // The list is positional: index 0 must be the String field name and index 1 the Int value,
        // as setSettingParams stores them. Any other order fails the casts with
        // ClassCastException.
        settingParams.value?.let { UserRepository.setUserPrivacy(it[0] as String, it[1] as Int) }
    }

    /** 刷新触发器，用于重新加载用户配置信息 */
    private val refreshTrigger = MutableLiveData<Long>()
    
    /** 用户配置结果LiveData，观察此处获取最新的用户配置 */
    val infoResult = refreshTrigger.switchMap {
        refreshTrigger.value?.let {
            UserRepository.getProfileSettings()
        }
    }

    /**
     * 设置设置参数
     * 
     * 设置要保存的设置项字段名和值，触发设置保存操作。
     * 
     * @param setField 设置项字段名
     * @param value 设置项的值
     */
    fun setSettingParams(setField: String, value: Int) {
        settingParams.value = mutableListOf(setField, value)
    }

    /**
     * 触发配置刷新
     * 
     * 触发用户配置信息的重新加载。
     */
    fun triggerRefresh() {
        refreshTrigger.value = System.currentTimeMillis()
    }
}
