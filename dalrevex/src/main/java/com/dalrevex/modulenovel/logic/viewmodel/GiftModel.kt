/*
 * Turns UI requests into repository LiveData: a type string loads a props list, and a three-item
 * parameter list either updates a listen state or gives props. Each setter replaces its input, and
 * switchMap moves the result onto the new source.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class GiftModel : ViewModel() {

    private val typeInput = MutableLiveData<String>()

    val giftListResult = typeInput.switchMap {
        typeInput.value?.let { type -> NovelRepository.fetchPropsList(type) }
    }

    // params: [id, category, state]
    private val paramsInput = MutableLiveData<List<Any>>()

    /**
     * Items are read by position, in the order requestGifts builds them. For example,
     * requestGifts(7, 3) calls giveProps(7, 3), while requestGifts(7, 3, true) calls
     * updateListenState(3, 7), with category first.
     */
    val actionResult = paramsInput.switchMap {
        paramsInput.value?.let { params ->
            if (params[2] as Boolean) ListenRepository.updateListenState(params[1] as Int, params[0] as Int)
            else NovelRepository.giveProps(params[0] as Int, params[1] as Int)
        }
    }

    fun setTypeInput(type: String) {
        typeInput.value = type
    }

    fun requestGifts(id: Int, category: Int, state: Boolean = false) {
        paramsInput.value = listOf(id, category, state)
    }
}
