/*
 * Exposes two on-demand loads, column info and home sections, each driven by its own
 * MutableLiveData trigger that switchMap turns into a repository request. Each refresh call stores
 * the current time, so every call is a new value that starts a fresh request, and its result
 * replaces the previous one on infoResult or sectionResult. Nothing loads until the matching
 * refresh method is called.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.column2.ColumnIndexBean
import app.column2.ColumnSectionBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 专栏数据模型
 */
class ColumnViewModel : ViewModel() {


    private val refreshTrigger = MutableLiveData<Long>()

    val infoResult: LiveData<Result<ApiResponse<ColumnIndexBean>>> =
            refreshTrigger.switchMap { fetchInfo(it) }

    private fun fetchInfo(refresh: Long): LiveData<Result<ApiResponse<ColumnIndexBean>>>? {
        // switchMap only calls this after the trigger has been given a non-null timestamp, so the
        // repository branch is the one taken; the timestamp itself is not passed on.
        return if (refreshTrigger.value != null) {
            ColumnRepository.getColumnInfo()
        } else {
            null
        }
    }

    // 获取首页分区数据

    private val sectionTrigger = MutableLiveData<Long>()

    val sectionResult: LiveData<Result<ApiResponse<List<ColumnSectionBean>>>> =
            sectionTrigger.switchMap { fetchSections(it) }

    private fun fetchSections(refresh: Long): LiveData<Result<ApiResponse<List<ColumnSectionBean>>>>? {
        return if (sectionTrigger.value != null) {
            ColumnRepository.getHomeColumnSections()
        } else {
            null
        }
    }

    // 主动刷新，资讯信息
    fun refreshInfo() {
        // Main thread only, as with any direct LiveData value assignment. refreshSections follows
        // the same rule.
        refreshTrigger.value = System.currentTimeMillis()
    }

    // 主动刷新，首页分区
    fun refreshSections() {
        sectionTrigger.value = System.currentTimeMillis()
    }


}
