/*
 * Maps three setter inputs to ListenRepository calls through switchMap: group deletion, shell
 * deletion and a paged shelf list. Each stream stays empty until its setter runs, and each new
 * value starts a fresh call.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.ListenRepository

/**
 * 听书分组ViewModel
 */
class ListenGroupModel : ViewModel() {

    private val groupId = MutableLiveData<Int?>()
    val groupNames = groupId.switchMap { id ->
        id?.let { ListenRepository.delListenGroup(it) }
    }

    private val listenIdInput = MutableLiveData<String?>()
    val listenIdResult = listenIdInput.switchMap { listenId ->
        listenId?.let { ListenRepository.deleteListenShell(it) }
    }

    private val idPair = MutableLiveData<List<Int>?>()
    val listenItems = idPair.switchMap { pair ->
        pair?.let {
            // sortField 使用默认值
            ListenRepository.getListenShelfList(page = it[1], groupId = it[0])
        }
    }

    fun setGroupId(id: Int) {
        groupId.value = id
    }

    fun setListenId(listenId: String) {
        listenIdInput.value = listenId
    }

    fun setIdPair(markId: Int, pageNo: Int) {
        // Order matters: index 0 becomes groupId and index 1 the page, so setIdPair(5, 2) loads
        // page 2 of group 5.
        idPair.value = listOf(markId, pageNo)
    }
}
