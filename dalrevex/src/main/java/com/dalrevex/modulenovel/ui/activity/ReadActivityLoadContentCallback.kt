/*
 * Handles a chapter-content request result. Failed results and a null activity are ignored. On
 * success it writes the returned gold balance into the cached user and updates the subscription
 * flag, chapter-say and audio path on the matching chapter in the current book's list. It then
 * moves to the reader coroutine. There it decodes and decrypts the body, saves the still-encoded
 * body with a remark, and passes the plain text to ReadBookData.
 */
package com.dalrevex.modulenovel.ui.activity

import android.util.Base64
import app.config.AccountManager
import app.maybe.hasText
import app.novel.bean.NovelChapterContentBean
import com.dalrevex.libfeatures.reader.coroutine.ReaderCoroutine
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.page.provider.ArticleData
import com.dalrevex.libfeatures.reader.utils.ContentDecoder
import com.dalrevex.libfeatures.reader.utils.ContentFileStore
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 章节正文加载成功后：同步余额、订阅状态、章说与音频路径，保存并解密正文后写入阅读页。
 */
internal class ReadActivityLoadContentCallback(
    private val activity: ReadActivity?,
    private val chapter: BookChapter?,
    private val order: Int,
    private val isPage: Boolean,
) : (Result<ApiResponse<NovelChapterContentBean>>) -> Unit {
    override fun invoke(result: Result<ApiResponse<NovelChapterContentBean>>) {
        result.getOrNull()?.let { response ->
            if (activity == null) return@let
            val myService = AccountManager.getMyService()
            val user = AccountManager.getUserInfo()
            user?.userGold2 = response.data.userGold2.toString()
            myService.setUserInfo(user)
            // Applies only when chapterIspay is 1, and only to the first listed chapter with this
            // id that is paid and not yet subscribed. isSubscribe becomes true only when
            // subscribeStatus is 1, and upDao persists the change.
            if (response.data.chapterIspay == 1) ReadBookData.currentBook()?.chapterList?.firstOrNull {
                it.chapterId == response.data.chapterId && it.isPay && it.isSubscribe == false
            }?.let {
                it.isSubscribe = response.data.subscribeStatus == 1
                it.upDao()
            }
            // Each field is overwritten only when the response has text for it, so an empty
            // chapterSay or audio path keeps the stored value.
            if (response.data.chapterSay.hasText() || response.data.audio?.path.hasText()) {
                ReadBookData.currentBook()?.apply {
                    chapterList?.firstOrNull {
                        it.chapterId == response.data.chapterId
                    }?.apply {
                        if (response.data.chapterSay.hasText()) {
                            this.chapterSay = response.data.chapterSay
                        }
                        if (response.data.audio?.path.hasText()) {
                            this.audioPath = response.data.audio?.path!!
                        }
                        upDao()
                    }
                }
            }
            ReaderCoroutine.execute {
                val content = response.data.content
                // Example: chapterSay "hi" and no audio gives remark "\n" + chapterSayTitle() +
                // "\nhi". With neither field present, remark is empty.
                val remark = (if (response.data.chapterSay.hasText()) "\n${ArticleData.chapterSayTitle()}\n${response.data.chapterSay}" else "") +
                        (if (response.data.audio?.path.hasText()) "\n${ArticleData.audioTitle()}\n${response.data.audio?.path}" else "")

                // The body is Base64 text of encrypted bytes, so it is decoded before decryption.
                // The remark is appended to the plain text afterwards.
                val contentDecrypt = ContentDecoder.decrypt(
                    Base64.decode(content, Base64.DEFAULT)
                ) + remark
                // The file keeps the encoded body and the remark separately. A missing book or
                // chapter yields empty folder or file names.
                ContentFileStore.saveChapter(
                    ReadBookData.currentBook()?.getFolderName() ?: "", chapter?.getFileName() ?: "", content, remark
                )
                // The volume name is passed only when showStatus is 1. The cover is always empty.
                val isVolume = response.data.volume.showStatus == 1
                ReadBookData.setContent(
                    order = order,
                    title = chapter?.title ?: "",
                    content = contentDecrypt,
                    volumes = if (isVolume) response.data.volume.volumeName else "",
                    volumeCover = "",
                    swtichChapter = isPage,
                )
            }
        }
    }
}
