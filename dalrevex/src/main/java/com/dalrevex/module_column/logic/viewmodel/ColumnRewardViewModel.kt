package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.union_basic.network.ApiResponse

class ColumnRewardViewModel : ViewModel() {

    private val rewardArgs = MutableLiveData<List<Any?>>()
    /**
     * Each setRewardArgs call runs sendReward again, even with identical arguments. Index 0 is
     * articleId and index 1 the propsId.
     */
    val rewardResult: LiveData<Result<ApiResponse<Any>>> = rewardArgs.switchMap { input ->
        rewardArgs.value?.let { ColumnRepository.rewardColumnArticle(it[0] as Int, it[1] as Int) }
    }

    fun setRewardArgs(articleId: Int, propsId: Int) {
        rewardArgs.value = listOf(articleId, propsId)
    }
}
