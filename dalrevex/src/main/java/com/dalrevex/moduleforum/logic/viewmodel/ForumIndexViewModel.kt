/*
 * Drives the forum index screen through one MutableLiveData trigger per query: ads, investor
 * ranking, thread listing, keyword search, collections and refresh. Each setter writes its
 * trigger, and the matching switchMap calls the repository and replaces the earlier source, so
 * observers see only the latest request. Queries with several arguments are packed into a
 * positional List and unpacked by index with casts, so each setter's order must match its
 * switchMap. A result stays empty until its setter runs, because each lambda returns null while
 * its trigger has no value.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumIndexViewModel : ViewModel() {
    // 广告列表
    private val adType = MutableLiveData<Int>()
    /**
     * Each new type replaces the previous ad request, so observers only get results for the latest
     * type set.
     */
    val adList = adType.switchMap {
        adType.value?.let {
            CommonUtilsRepository.forumAdList(
                it
            )
        }
    }

    /**
     * Nothing loads until this is called; the default asks for type 1.
     */
    fun setAdType(type: Int = 1) {
        this.adType.value = type
    }

    // 投资人排行榜的调用
    private val userFinanceList = MutableLiveData<List<Any>>()
    /**
     * The list is read as [type, pageNum, pageSize]; for example, loadByType("a", 2, 20) becomes
     * userFinanceList("a", 2, 20).
     */
    val financeResult = userFinanceList.switchMap {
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
        // pageNum and pageSize are both Int, so swapping them here would still pass the casts and
        // only send wrong values.
        userFinanceList.value = listOf(type, pageNum, pageSize)
    }

    private val threadQuery = MutableLiveData<List<Any?>>()
    /**
     * Slots 0 and 2 are cast as non-null; the other eight may be null and are passed on as they
     * are.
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
        categoryId: Int,
        sortField: String? = null,
        pageNum: Int,
        isEssence: Int? = null,
        isSticky: Int? = null,
        userId: Int? = null,
        isAll: Int? = null,
        isFollow: Int? = null,
        isHot: Int? = null,
        title: String? = null
    ) {
        // The nulls keep their places so that every argument stays at the index threadResult casts
        // it from.
        threadQuery.value = listOf(
            categoryId,
            sortField,
            pageNum,
            isEssence,
            isSticky,
            userId,
            isAll,
            isFollow,
            isHot,
            title
        )
    }

    private val searchQuery = MutableLiveData<List<Any>>()
    /**
     * The list is read as [searchValue, pageNum], filled by loadSearch with pageNum defaulting to
     * 0.
     */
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

    private val collectPage = MutableLiveData<Int>()
    val collectResult = collectPage.switchMap {
        collectPage.value?.let {
            ForumRepository.myCollectForumList(it)
        }
    }

    fun setCollectPage(page: Int = 0) {
        this.collectPage.value = page
    }

    // 刷新触发器
    private val refreshTime = MutableLiveData<Long>()
    /**
     * Each refresh() reruns one fixed query, the same as loadThreads(0, "updated_at", 1, null, 1).
     * The timestamp only acts as a trigger and is never read.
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
