/*
 * Pages through the investor ranking: loadInvestors packs [type, pageNum, pageSize] into
 * investorQuery, and investorList unpacks them by index into userFinanceList. Nothing loads before
 * the first call, and pageSize defaults to 20.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.moduleforum.logic.ForumRepository

class InvestorViewModel : ViewModel() {
    private val investorQuery = MutableLiveData<List<Any>>()
    val investorList = investorQuery.switchMap {
        investorQuery.value?.let {
            ForumRepository.userFinanceList(
                (it[0] as String),
                (it[1] as Int),
                (it[2] as Int)
            )
        }
    }

    fun loadInvestors(type: String, pageNum: Int, pageSize: Int = 20) {
        investorQuery.value = listOf(type,pageNum,pageSize)
    }
}
