package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.UserRepository

class MentionOtherModel : ViewModel() {
    private val mentionTrigger = MutableLiveData<List<Any>>()
    val mentionResult = mentionTrigger.switchMap {
        mentionTrigger.value?.let {
            UserRepository.searchAtUser(it[0] as Int, it[1] as String)
        }
    }

    /**
     * 获取@列表
     */
    fun submitMention(value: String, type: Int) {
        // The list is stored as (type, value), reversed from the parameters, because searchAtUser
        // takes the Int first.
        mentionTrigger.value = listOf(type, value)
    }
}
