package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumIndexViewModel : ViewModel() {
    // 广告列表
    private val page = MutableLiveData<Int>()
    /**
     * Each new page replaces the previous ad request, so observers only get results for the latest
     * page set.
     */
    val indexList = page.switchMap {
        page.value?.let {
            CommonUtilsRepository.forumAdList(
                it
            )
        }
    }

    /**
     * Nothing loads until this is called; the default asks for page 1.
     */
    fun setPage(count: Int = 1) {
        this.page.value = count
    }

    // 投资人排行榜的调用
    private val userFinanceList = MutableLiveData<List<Any>>()
    /**
     * Arguments are packed by position as [type, pageNum, pageSize]; the casts depend on
     * loadByType keeping that order.
     */
    val typeResult = userFinanceList.switchMap {
        userFinanceList.value?.let {
            ForumRepository.userFinanceList(
                (it[0] as String),
                (it[1] as Int),
                (it[2] as Int)
            )
        }
    }

    fun loadByType(
        type: String,
        pageNum: Int,
        pageSize: Int
    ) {
        userFinanceList.value = listOf(type, pageNum, pageSize)
    }

    private val threadQuery = MutableLiveData<List<Any?>>()
    /**
     * The ten slots must stay in the same order as the listOf in loadThreads. Nullable slots use
     * nullable casts so a null filter passes through.
     */
    val threadResult = threadQuery.switchMap {
        threadQuery.value?.let {
            ForumRepository.threadSearch(
                (it[0] as Int),
                (it[1] as String?),
                (it[2] as Int),
                (it[3] as Int?),
                (it[4] as Int?),
                (it[5] as Int?),
                (it[6] as Int?),
                (it[7] as Int?),
                (it[8] as Int?),
                (it[9] as String?)
            )
        }
    }

    fun loadThreads(
        iself: Int,
        keyword: String? = null,
        pageNum: Int,
        isbest: Int? = null,
        type: Int? = null,
        topic_id: Int? = null,
        user_id: Int? = null,
        plate_id: Int? = null,
        order_type: Int? = null,
        order_columns: String? = null
    ) {
        // The order here must match the casts in threadResult; adding or moving a parameter means
        // changing both.
        threadQuery.value = listOf(
            iself,
            keyword,
            pageNum,
            isbest,
            type,
            topic_id,
            user_id,
            plate_id,
            order_type,
            order_columns
        )
    }

    private val searchQuery = MutableLiveData<List<Any>>()
    val searchResult = searchQuery.switchMap {
        searchQuery.value?.let {
            ForumRepository.threadSearchAll((it[0] as String), (it[1] as Int))
        }
    }

    fun loadSearch(
        searchValue: String,
        pageNum: Int = 0,
    ) {
        searchQuery.value = listOf(
            searchValue,
            pageNum
        )
    }

    private val sortType = MutableLiveData<Int>()
    val sortResult = sortType.switchMap {
        sortType.value?.let {
            ForumRepository.myCollectForumList(it)
        }
    }

    fun setSortType(count: Int = 0) {
        this.sortType.value = count
    }

    // 刷新触发器
    private val refreshTime = MutableLiveData<Long>()
    /**
     * The timestamp only marks that a refresh was asked for. Every call runs the same fixed
     * searchThreads query.
     */
    val refreshResult = refreshTime.switchMap {
        if (refreshTime.value != null) {
            ForumRepository.threadSearch(0, "updated_at", 1, null, 1)
        } else {
            null
        }
    }
    fun refresh() {
        refreshTime.value = System.currentTimeMillis()
    }
}
