/*
 * Backs a message page with three independent requests. Each request method stamps the current
 * time into its own trigger, and the paired result LiveData switches to a new UserRepository call.
 * The three channels share no state, so they may be requested in any order, and each result
 * reflects only its own latest request.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.UserRepository

class MessagePageModel : ViewModel() {
    /**
     * This holds a timestamp only to fire switchMap; getMessagePage takes no argument.
     */
    private val messageListTrigger = MutableLiveData<Long>()
    val messageListResult = messageListTrigger.switchMap {
        messageListTrigger.value?.let {
            UserRepository.getMessagePage()
        }
    }

    private val unreadCountTrigger = MutableLiveData<Long>()
    val unreadCountResult = unreadCountTrigger.switchMap {
        unreadCountTrigger.value?.let {
            UserRepository.getMessageNotice()
        }
    }

    private val noticeCountTrigger = MutableLiveData<Long>()
    val noticeCountResult = noticeCountTrigger.switchMap {
        noticeCountTrigger.value?.let {
            UserRepository.getNoticeCounts()
        }
    }

    /**
     * 获取消息未读数量
     */
    fun requestUnreadCount() {
        // Calling again replaces the previous unread-count source, so observers see only the
        // newest response.
        unreadCountTrigger.value = System.currentTimeMillis()
    }

    /**
     * 获取通知页列表项数字
     */
    fun requestNoticeCount() {
        noticeCountTrigger.value = System.currentTimeMillis()
    }

    /**
     * 获取消息页列表项
     */
    fun requestMessageList() {
        messageListTrigger.value = System.currentTimeMillis()
    }
}
