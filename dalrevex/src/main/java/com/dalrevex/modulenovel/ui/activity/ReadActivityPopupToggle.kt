/*
 * Saves the popup flag on the current book, inverted as 0 when newly opened and 1 otherwise,
 * persists it, then reloads content.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.ReadBookData

/**
 * 把弹窗开关保存到当前书籍并重新加载正文。
 */
internal object ReadActivityPopupToggle : (Boolean) -> Unit {
    override fun invoke(isNewOpen: Boolean) {
        val readBook = ReadBookData
        readBook.currentBook()?.is_popup = if (isNewOpen) 0 else 1
        readBook.currentBook()?.upDao()
        readBook.loadContent(true)
    }
}
