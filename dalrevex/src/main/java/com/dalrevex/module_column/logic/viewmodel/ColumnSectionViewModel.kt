/*
 * Fetches the article section list on demand. setSectionTime writes the current time as a trigger,
 * and switchMap then calls getColumnArticleSections, which takes no arguments, so the timestamp
 * value itself is never used.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.column2.ArticleSectionBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.union_basic.network.ApiResponse

class ColumnSectionViewModel : ViewModel() {

    private val sectionTime = MutableLiveData<Long>()

    val sectionResult: LiveData<Result<ApiResponse<List<ArticleSectionBean>>>> = sectionTime.switchMap { input ->
        sectionTime.value?.let { ColumnRepository.getColumnArticleSections() }
    }

    fun setSectionTime() {
        sectionTime.value = System.currentTimeMillis()
    }
}
