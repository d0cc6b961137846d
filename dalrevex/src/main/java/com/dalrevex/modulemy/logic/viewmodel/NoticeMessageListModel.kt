/*
 * Fetches one notice list for a given type, with the flag choosing which list, through a single
 * trigger and result pair.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.MessageRepository

class NoticeMessageListModel : ViewModel() {
    private val noticeParamsTrigger = MutableLiveData<List<Int>>()
    val noticeListResult = noticeParamsTrigger.switchMap {
        noticeParamsTrigger.value?.let {
            val flag = it[1]
            // Only 1 selects likes, and every other flag, including the default 0, selects
            // replies. For example, submitNoticeParams() stores (1, 0) and requests
            // getMyNoticeReply(1).
            if (flag == 1) {
                MessageRepository.getMyNoticeLike(it[0])
            } else {
                MessageRepository.getMyNoticeReply(it[0])
            }
        }
    }

    /**
     * 获取通知列表
     *
     * @param flag  0回复 1赞
     */
    fun submitNoticeParams(type: Int = 1, flag: Int = 0) {
        noticeParamsTrigger.value = listOf(type, flag)
    }
}
