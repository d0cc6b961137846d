/*
 * Turns a book id into the LiveData that NovelRepository.fetchChipInDetail returns.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class ChipInModel : ViewModel() {
    private val chipId = MutableLiveData<Int>()
    val chipResult = chipId.switchMap { chipId.value?.let { NovelRepository.fetchChipInDetail(it) } }

    /**
     * Must be called on the main thread, since it assigns value directly.
     */
    fun setChipId(bookId: Int) {
        chipId.value = bookId
    }
}
