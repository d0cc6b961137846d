package com.dalrevex.libfeatures.reader.utils

import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import splitties.init.appCtx
import java.io.File

/**
 * The chapters kept on the device, one folder a book (Book.folderName), one file a chapter
 * (BookChapter.fileName): the text as the server sent it, still encoded, and beside it, in
 * "<file>.remark", what the reader shows after the text (the chapter say, the audio, the author's
 * words, the notice), each part after its flag line.
 */
object ContentFileStore {
    private fun folder(folderName: String) = File(appCtx.filesDir, "book_cache/$folderName")

    fun saveChapter(folderName: String, fileName: String, content: String, remark: String) {
        val folder = folder(folderName).apply { mkdirs() }
        File(folder, "$fileName.remark").writeText(remark)
        File(folder, fileName).writeText(content)
    }

    /** Whether the chapter is kept, as it stands now (a chapter bought since then has another file). */
    fun hasContent(book: Book, chapter: BookChapter) = File(folder(book.getFolderName()), chapter.getFileName()).exists()

    /** The kept text and its remark, null when the chapter is not kept. */
    fun getChapter(book: Book, chapter: BookChapter): Pair<String, String>? {
        val file = File(folder(book.getFolderName()), chapter.getFileName())
        if (!file.exists()) return null
        val remark = File(file.path + ".remark").takeIf { it.exists() }?.readText() ?: ""
        return file.readText() to remark
    }
}
