/*
 * Resets the activity's chapter id to ReadBookData's current chapter and marks a sync as pending.
 * It then calls setChapterOrderDefault on the read model with the book id mNid.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.ReadBookData

/**
 * 以当前阅读章节为准重置 mChapterId，并重新请求章节数据。
 */
internal class ReadActivityChapterSwitchAction(private val activity: ReadActivity) : () -> Unit {
    override fun invoke() {
        activity.mChapterId = ReadBookData.currentChapterId()
        activity.readModel.setSyncPending(true)
        activity.readModel.setChapterOrderDefault(activity.mNid)
    }
}
