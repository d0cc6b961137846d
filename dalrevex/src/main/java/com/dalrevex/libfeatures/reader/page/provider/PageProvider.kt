package com.dalrevex.libfeatures.reader.page.provider

import com.dalrevex.libfeatures.reader.data.LastChapterCommentBean
import com.dalrevex.libfeatures.reader.data.ReadBookData

/** Puts comments at the end of the open chapter and lays its pages out again. */
object PageProvider {
    fun loadPages(comments: List<LastChapterCommentBean>) {
        ReadBookData.currentChapter?.let { chapter ->
            chapter.comments = comments
            ReadBookData.relayout(chapter)
        }
    }
}
