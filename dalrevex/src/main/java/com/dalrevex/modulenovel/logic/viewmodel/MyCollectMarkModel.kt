/*
 * Loads a mark directory for one book, choosing the novel or listening source from the first value
 * of the query pair.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.NovelRepository

/**
 * 我的收藏标记ViewModel
 */
class MyCollectMarkModel : ViewModel() {

    private val markQuery = MutableLiveData<List<Int>?>()
    val markData = markQuery.switchMap { list ->
        if (list != null) {
            // markId 0 selects novels and any other value selects listening, so setMarkQuery(0,
            // 12) fetches the novel directory of book 12.
            if (list[0] == 0) {
                NovelRepository.fetchNovelMarkDirectory(list[1])
            } else {
                NovelRepository.fetchListenMarkDirectory(list[1])
            }
        } else {
            null
        }
    }

    fun setMarkQuery(markId: Int, bookId: Int) {
        markQuery.value = listOf(markId, bookId)
    }
}
