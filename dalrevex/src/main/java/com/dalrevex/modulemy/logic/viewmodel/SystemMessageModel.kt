package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.MessageRepository

class SystemMessageModel : ViewModel() {




    private val messageParams = MutableLiveData<List<Int>>()
    val messageResult = messageParams.switchMap {
        // Both Ints are passed in the order setMessageParams stores them: type first, page second.
        messageParams.value?.let { MessageRepository.getMySystemMsg(it[0], it[1]) }
    }

    fun setMessageParams(type: Int, page: Int) {
        messageParams.value = mutableListOf(type, page)
    }
}
