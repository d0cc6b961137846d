package com.dalrevex.libfeatures.reader.page.provider

/** Flag lines that start the chapter say and the chapter's audio in a chapter's remark. */
object ArticleData {
    fun chapterSayTitle() = "【话外音】"

    fun audioTitle() = "【章节音频】"
}
