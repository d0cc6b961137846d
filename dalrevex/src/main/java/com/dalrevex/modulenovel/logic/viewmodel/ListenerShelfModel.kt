/*
 * Holds two independent streams for the listening shelf: a shelf page queried by sort field and
 * page, and recommendations reloaded from NovelRepository on each refresh(). Neither emits until
 * its trigger is set.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository

/**
 * 听书书架ViewModel
 */
class ListenerShelfModel : ViewModel() {

    private val shelfQuery = MutableLiveData<List<Any?>>()
    val shelfData = shelfQuery.switchMap { args ->
        args?.let {
            // Positions come from setShelfQuery: index 0 must be the String sort field and index 1
            // the Int page, or the casts throw.
            ListenRepository.getListenShelfList(it[0] as String, it[1] as Int)
        }
    }

    private val refreshTime = MutableLiveData<Long?>()
    val shelfItems = refreshTime.switchMap {
        if (refreshTime.value != null) {
            NovelRepository.fetchAiRecommend()
        } else {
            null
        }
    }

    fun setShelfQuery(
        sortField: String,
        page: Int,
        pageSize: Int = 0
    ) {
        shelfQuery.value = listOf(sortField,page,pageSize)
    }

    fun refresh() {
        refreshTime.value = System.currentTimeMillis()
    }
}
