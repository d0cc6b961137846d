/*
 * Runs a tag search from a string and a type through switchMap. The field name is fixed, so
 * callers supply only the value and the type.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class NovelTagModel : ViewModel() {

    // 通过标签筛选小说
    private val tagArgs = MutableLiveData<List<Any>>()
    val tagResult = tagArgs.switchMap {
        tagArgs.value?.let {
            // Element 0 must be the String and element 1 the Int, in setTagArgs order. Otherwise
            // the cast fails.
            NovelRepository.searchNovelsByField(
                it[0] as String,
                it[1] as Int,
                "novel_tag"
            )
        }
    }

    // 传入通过标签筛选小说的值
    fun setTagArgs(searchValue: String, type: Int) {
        tagArgs.value = listOf(searchValue, type)
    }
}
