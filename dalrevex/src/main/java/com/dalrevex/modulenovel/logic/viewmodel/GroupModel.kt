/*
 * Exposes three independent input/result pairs for shelf groups: one loads a group's novel list,
 * one calls deleteShelfGroup, and one removes a novel from the shelf. Each setter posts on the
 * main thread, and the matching switchMap drops the previous repository source for the new one.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class GroupModel : ViewModel() {

    private val groupIdsInput = MutableLiveData<List<Int>>()

    val shelfResult = groupIdsInput.switchMap {
        // Both ids come from setGroupIdsInput, so index 0 is pid and index 1 is page. For example,
        // setGroupIdsInput(4, 2) fetches fetchGroupNovelList(4, 2).
        groupIdsInput.value?.let { ids -> NovelRepository.fetchGroupNovelList(ids[0], ids[1]) }
    }

    private val pageInput = MutableLiveData<Int>()

    val pageResult = pageInput.switchMap {
        // The value stored by setPageInput is passed unchanged as deleteShelfGroup's only
        // argument.
        pageInput.value?.let { page -> NovelRepository.deleteShelfGroup(page) }
    }

    private val novelIdInput = MutableLiveData<String>()

    val novelResult = novelIdInput.switchMap {
        // Setting the same id again still emits and calls removeFromShelf again, because setValue
        // dispatches unchanged values.
        novelIdInput.value?.let { id -> NovelRepository.removeFromShelf(id) }
    }

    fun setNovelIdInput(novelId: String) {
        novelIdInput.value = novelId
    }

    fun setPageInput(pageIndex: Int) {
        pageInput.value = pageIndex
    }

    fun setGroupIdsInput(pid: Int, page: Int) {
        groupIdsInput.value = listOf(pid, page)
    }
}
