/*
 * Each public result mirrors a private input and is rebuilt through switchMap whenever that
 * input's setter runs. Multi-argument requests are packed into an untyped list and read back by
 * position. The casts in each switchMap therefore depend on the element order the matching setter
 * writes. A request runs only while its result is observed.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.novel.bean.TypeNovelRequestBean
import com.dalrevex.modulenovel.logic.repository.NovelSortRepository

class NovelSortModel : ViewModel() {
    // 传入小说类型id
    private val typeId = MutableLiveData<Int>()
    val typeResult = typeId.switchMap {
        typeId.value?.let { NovelSortRepository.fetchAppTypeIndex(it) }
    }

    // 传入以下参数,获取推荐的小说数据
    private val queryArgs = MutableLiveData<List<Any>>()
    val queryResult = queryArgs.switchMap {
        queryArgs.value?.let {
            // The elements must arrive as Int, String, String in setQueryArgs order. Any other
            // order throws ClassCastException here.
            NovelSortRepository.fetchRecommendNovels(
                it[0] as Int,
                it[1] as String,
                it[2] as String
            )
        }
    }

    // 传对象获取对应的小说数据
    private val requestBean = MutableLiveData<TypeNovelRequestBean>()
    val novelResult = requestBean.switchMap {
        requestBean.value?.let {
            NovelSortRepository.fetchTypeNovel(it)
        }
    }

    // 传入分类id，获取对应的小说类型数据
    private val categoryId = MutableLiveData<Int>()
    val categoryResult = categoryId.switchMap {
        categoryId.value?.let {
            NovelSortRepository.fetchNovelType(it)
        }
    }

    // 传入两个id，获取对应的标签列表
    private val rangeArgs = MutableLiveData<List<Int>>()
    val rangeResult = rangeArgs.switchMap {
        rangeArgs.value?.let {
            // Element 0 is the key and element 1 the tagId. For example, setRangeArgs(3, 7) calls
            // fetchTagsList(3, 7).
            NovelSortRepository.fetchTagsList(it[0], it[1])
        }
    }

    // 传入页数和条数获取排行榜字段
    private val pageArgs = MutableLiveData<List<Int>>()
    val pageResult = pageArgs.switchMap {
        pageArgs.value?.let {
            // The elements are page and size in that order. For example, setPageArgs(1, 20)
            // requests page 1 with 20 entries.
            NovelSortRepository.fetchHotSearchRanklist(it[0], it[1])
        }
    }

    // 传入小说类型id
    fun setTypeId(value: Int) {
        typeId.value = value
    }

    // 传入以下参数,获取推荐的小说数据
    fun setQueryArgs(value: Int, recommendType: String, tag: String = "") {
        // The tag defaults when omitted, so every request still carries three elements.
        queryArgs.value = listOf(value, recommendType, tag)
    }

    // 传入标签数据，获取筛选过的数据
    fun setRequestBean(typeNovelRequestBean: TypeNovelRequestBean) {
        requestBean.value = typeNovelRequestBean
    }

    // 传入页数和每页数据量,获取热搜榜字段
    fun setPageArgs(value: Int, size: Int) {
        pageArgs.value = listOf(value, size)
    }

    // 传入分类id，获取对应的小说类型数据
    fun setCategoryId(value: Int) {
        categoryId.value = value
    }

    // 传入两个id，获取对应的标签列表
    fun setRangeArgs(key: Int, tagId: Int) {
        rangeArgs.value = listOf(key, tagId)
    }
}
