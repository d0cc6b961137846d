/*
 * Loads one page of a ticket log chosen by type. setTicketParams stores type, month and page in a
 * list, and switchMap routes it to one of four UserRepository calls whose LiveData becomes
 * ticketResult.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

/**
 * ## 票券记录页面视图模型
 * 
 * 按查询类型加载对应的分页记录。
 */
class TicketRecordModel : ViewModel() {


    /** 票券参数LiveData，包含查询类型、文本参数和分页索引 */
    private val ticketParams = MutableLiveData<List<Any>>()
    
    /** 票券结果LiveData，观察此处获取票券记录列表 */
    val ticketResult = ticketParams.switchMap {
        ticketParams.value?.let {
            // The checks run in order and the first match returns. Type 2 reaches
            // getUrgeTicketLog, while 0, 4 or any other value falls through to getMonthTicketLog.
            if (it[0] == 1) return@let UserRepository.getRecommendTicketLog(it[1] as String, it[2] as Int)
            if (it[0] == 2) return@let UserRepository.getUrgeTicketLog(it[1] as String, it[2] as Int)
            if (it[0] == 3) return@let UserRepository.getSelectionTicketLog(it[1] as String, it[2] as Int)
            return@let UserRepository.getMonthTicketLog(it[1] as String, it[2] as Int)
        }
    }

    /**
     * 设置票券查询参数
     * 
     * @param type 查询类型（1、2、3各对应一种记录，其他值使用默认记录）
     * @param month 文本参数
     * @param page 分页索引
     */
    fun setTicketParams(type: Int, month: String, page: Int) {
        ticketParams.value = mutableListOf(type, month, page)
    }
}
