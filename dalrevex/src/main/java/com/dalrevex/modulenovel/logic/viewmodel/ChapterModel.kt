/*
 * Holds three request inputs in MutableLiveData, and each is mapped with switchMap to repository
 * results: chapters by book and order, record deletion by ids, and paged record lists. Each new
 * input swaps in a fresh repository source. The paid flag picks listen or novel repositories when
 * a delete or page input is set, so setPaid must come first.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class ChapterModel : ViewModel() {
    // 章节获取
    private val chapterParams = MutableLiveData<List<Any?>>()
    val chapterResult =
        chapterParams.switchMap { chapterParams.value?.let { NovelRepository.fetchChapters(it[0] as Int,it[1]as String) } }

    fun setChapterParams(bookId: Int,orderBy: String = "asc") {
        chapterParams.value = listOf(bookId,orderBy)
    }

    //删除记录
    private var paid = false
    private val idsParams = MutableLiveData<String>()
    fun setIds(ids: String) {
        idsParams.value = ids
    }
    val idsResult =
        idsParams.switchMap {
            idsParams.value?.let {
                // Paid is read only when ids arrive, so toggling it later does not rerun the
                // delete.
                if (paid)
                    ListenRepository.delListenMark(it)
                else
                    NovelRepository.deleteNovelMarks(it)
            }
        }

    //获取记录
    private val pageParams = MutableLiveData<List<Int>>()
    val pageResult =
        pageParams.switchMap {
            pageParams.value?.let {
                if (paid) {
                    ListenRepository.getListenCategoryList(it[0], it[1])
                } else
                    NovelRepository.fetchNovelMarkList(it[0], it[1])
            }
        }

    fun setPageParams(page: Int, pageSize: Int) {
        // For example, setPageParams(2, 20) fetches page 2 with 20 items from the repository
        // chosen by paid.
        pageParams.value = listOf(page, pageSize)
    }

    fun isPaid() = paid
    fun setPaid(paid: Boolean) {
        this.paid = paid
    }
}
