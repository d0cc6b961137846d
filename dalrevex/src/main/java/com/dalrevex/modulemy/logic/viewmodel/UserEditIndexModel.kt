package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

/**
 * ## 用户编辑索引页面视图模型
 * 
 * 加载用户编辑页面所需的用户信息。
 */
class UserEditIndexModel : ViewModel() {

    /** 刷新触发器，用于重新加载用户信息 */
    private val refreshTrigger = MutableLiveData<Long>()
    
    /** 用户信息结果LiveData，观察此处获取用户信息 */
    val indexResult = refreshTrigger.switchMap {
        refreshTrigger.value?.let { UserRepository.fetchUserInfo() }
    }

    /**
     * 触发用户信息刷新
     */
    fun triggerRefresh() {
        // The timestamp is never used as data. Each call emits, so fetchUserInfo runs again and
        // indexResult gets a fresh value.
        refreshTrigger.value = System.currentTimeMillis()
    }
}
