/*
 * A LitePal-stored book record holding metadata and reading progress, with helpers for a folder
 * name and an upsert keyed on bookId.
 */
package com.dalrevex.libfeatures.reader.data

import com.dalrevex.libfeatures.reader.utils.Md5Utils
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * chapterList is marked ignored, so LitePal never stores it and it lives only in memory.
 */
data class Book(
    var id: Long = 0,
    var bookId: Int = 0,
    var name: String = "",
    var author: String = "",
    var coverUrl: String = "",
    var secondTypename: String = "",
    var totalChapterNum: Int = 0,
    var novelCreatetime: Int = 0,
    var novelProcessName: String = "",
    var editorName: String = "",
    var durChapterIndex: Int = 0,
    var durChapterId: Int = 0,
    var durChapterPos: Int = 0,
    var wordCount: Long = 0,
    var is_popup: Int=1,
    var auto_subscribe: Int = 0,
    var isSelf: Boolean = false,
    var coll_push: Int = 0,
    @Column(ignore = true) var chapterList: List<BookChapter> = emptyList()
) : LitePalSupport() {

    /**
     * 根据bookId生成文件夹名
     * */
    fun getFolderName(): String {
        return Md5Utils.shortMd5("$bookId")
    }

    fun upDao(){
        // Updates rows whose bookId matches this one, or inserts a new row when none match.
        saveOrUpdate("bookId = ?",bookId.toString())
    }
}
