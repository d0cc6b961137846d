/*
 * Loads one page of the user's messages, using a numeric type to choose among reply, like and
 * mention endpoints. setMessageParams stores [page, type] in a LiveData. Each time it emits,
 * messageResult calls fetchMessages and switches to the returned source, so a newer request
 * replaces the older one. The repository LiveData only runs while messageResult is observed.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.novel.bean.NovelMessageItemBean as NovelMessageItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 消息列表
 */
class NovelMessageListModel : ViewModel() {
    /**
     * Holds [page, type] in that order. fetchMessages reads index 0 as the page and index 1 as the
     * endpoint selector.
     */
    private val messageParams = MutableLiveData<List<Int>>()

    /**
     * The defaults give [1, 0]. Type 0 matches no branch, so the default call loads page 1.
     */
    fun setMessageParams(page: Int = 1, type: Int = 0) {
        // This is setValue, so it must run on the main thread. Each call emits even when the
        // values are unchanged, so calling it again with the same page refetches that page.
        messageParams.value = listOf(page, type)
    }

    // 定义 ViewModel 层的返回结果
    val messageResult: LiveData<Result<ApiResponse<PageListBean<NovelMessageItem>>>> =
        messageParams.switchMap { fetchMessages() }

    /**
     * Returns null only before setMessageParams has run, leaving messageResult without a source.
     */
    private fun fetchMessages(): LiveData<Result<ApiResponse<PageListBean<NovelMessageItem>>>>? {
        val params = messageParams.value
        // The switch runs only on type. For example, setMessageParams(3, 9) yields [3, 9], which
        // reaches fetchSegmentLikes(page = 3).
        return if (params != null) {
            // 按类型选择接口，未列出的类型走默认接口
            when (params[1]) {
                // The first value is the page for every branch.
                1 -> NovelRepository.fetchChapterReplies(
                    page = params[0],
                )
                // Types 1 to 6 select reply lists, 7 to 13 and 16 select like lists, and 14 and 15
                // select at-me lists.
                2 -> NovelRepository.fetchSegmentReplies(
                    page = params[0],
                )
                // These branches use other repositories but must return the same message page
                // LiveData type as the rest for the when to compile.
                3 -> ListenRepository.getListenPostReplies(
                    page = params[0]
                )
                4 -> ListenRepository.getListenEpisodePostReplies(
                    page = params[0]
                )
                5 -> NovelRepository.fetchSpecialReplies(
                    page = params[0]
                )
                6 -> BookListRepository.myGetBooklistReply(
                    page = params[0]
                )
                7 -> NovelRepository.fetchNovelLikes(
                    page = params[0],
                )
                8 -> NovelRepository.fetchChapterLikes(
                    page = params[0],
                )
                9 -> NovelRepository.fetchSegmentLikes(
                    page = params[0],
                )
                10 -> NovelRepository.fetchListenLikes(
                    page = params[0],
                )
                11 -> NovelRepository.fetchListenEpisodeLikes(
                    page = params[0],
                )
                12 -> NovelRepository.fetchBooklistLikes(
                    page = params[0],
                )
                13 -> NovelRepository.fetchSpecialLikes(
                    page = params[0],
                )
                // Types 14 and 15 are the at-me lists, one from NovelRepository and one from
                // ListenRepository.
                14 -> NovelRepository.fetchAtMeList(
                    page = params[0],
                )
                15 -> ListenRepository.getListenAtMeList(
                    page = params[0]
                )
                // Any type outside 1 to 16, such as a negative number or 17, falls through to
                // fetchNovelReplies in the else branch instead of failing.
                16 -> NovelRepository.fetchRoleLikes(
                    page = params[0],
                )
                else -> NovelRepository.fetchNovelReplies(
                    page = params[0],
                )
            }
        } else {
            null
        }
    }
}
