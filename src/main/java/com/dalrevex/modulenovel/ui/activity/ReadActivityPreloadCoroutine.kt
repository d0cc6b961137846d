/*
 * Suspends while the page provider loads pages for the given list of last-chapter comment entries.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.LastChapterCommentBean
import com.dalrevex.libfeatures.reader.page.provider.PageProvider

suspend fun preloadCoroutine(list: List<LastChapterCommentBean>) {
    PageProvider.loadPages(list)
}
