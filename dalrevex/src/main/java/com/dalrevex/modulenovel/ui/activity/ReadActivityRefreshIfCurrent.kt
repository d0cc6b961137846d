/*
 * Reloads content through ReadBookData only when the given chapter id equals the current reading
 * chapter id. Any other id is ignored.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.ReadBookData

/**
 * 变更的章节正是当前阅读章节时重新加载正文。
 */
internal object ReadActivityRefreshIfCurrent : (Int) -> Unit {
    override fun invoke(chapterId: Int) = refreshIfCurrent(chapterId)
    private fun refreshIfCurrent(chapterId: Int) {
        val readBook = ReadBookData
        if (chapterId == readBook.chapterId()) readBook.loadContent(true)
    }
}
