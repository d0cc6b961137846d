/*
 * Loads either book info or chapter info for one id, depending on the flag passed with it.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.NovelRepository

/**
 * 我的小说发布列表ViewModel
 */
class MyNovelPostListModel : ViewModel() {

    private val postQuery = MutableLiveData<List<Any?>?>()
    val postData = postQuery.switchMap { pair ->
        if (pair != null) {
            // pair[0] holds the Boolean from setPostQuery: true calls getBookInfo, false calls
            // getChapterInfo, with pair[1] cast back to Int.
            if (pair[0] == true) {
                NovelRepository.getBookInfo(pair[1] as Int)
            } else {
                NovelRepository.getChapterInfo(pair[1] as Int)
            }
        } else {
            null
        }
    }

    fun setPostQuery(isBook: Boolean, id: Int) {
        postQuery.value = listOf(isBook, id)
    }
}
