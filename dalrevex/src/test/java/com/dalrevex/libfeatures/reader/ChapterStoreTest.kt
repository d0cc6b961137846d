package com.dalrevex.libfeatures.reader

import android.util.Base64
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.page.provider.ArticleData
import com.dalrevex.libfeatures.reader.page.provider.PageConfig
import com.dalrevex.libfeatures.reader.utils.ContentDecoder
import com.dalrevex.libfeatures.reader.utils.ContentFileStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.security.KeyPair
import java.security.KeyPairGenerator
import javax.crypto.Cipher

/** Chapters kept on the device, and their text decrypted under the key the setting gives. */
@RunWith(RobolectricTestRunner::class)
class ChapterStoreTest {
    private val keys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
    private val host = DataHost()

    @Before
    fun setUp() {
        freshReader(host)
        System.setProperty("dalrevex.contentKey", Base64.encodeToString(keys.private.encoded, Base64.NO_WRAP))
        PageConfig.setViewSize(400, 500)
    }

    @After
    fun tearDown() {
        System.clearProperty("dalrevex.contentKey")
    }

    /** The text as the server sends it: RSA blocks under the app's public key, in Base64. */
    private fun encrypt(text: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, keys.public) }
        val out = ByteArrayOutputStream()
        text.toByteArray().asList().chunked(117).forEach { out.write(cipher.doFinal(it.toByteArray())) }
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
    }

    @Test
    fun textDecryptsBlockByBlockUnderTheKeyOfTheSetting() {
        val text = paragraphs(5, 80)
        val data = Base64.decode(encrypt(text), Base64.DEFAULT)
        assertTrue(data.size > 128 * 4)
        assertEquals(text, ContentDecoder.decrypt(data))

        // Another key, or none, decodes nothing.
        val other = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        System.setProperty("dalrevex.contentKey", Base64.encodeToString(other.private.encoded, Base64.NO_WRAP))
        assertEquals("", ContentDecoder.decrypt(data))
        System.clearProperty("dalrevex.contentKey")
        assertEquals("", ContentDecoder.decrypt(data))
    }

    @Test
    fun keptChaptersOpenFromTheDeviceAndPaidOnesComeFromTheHostUntilBought() {
        val book = testBook(3)
        val free = book.chapterList[0]
        val paid = book.chapterList[1].apply { isPay = true }
        val remark = "\n${ArticleData.chapterSayTitle()}\n作者说的话。"
        ContentFileStore.saveChapter(book.getFolderName(), free.getFileName(), encrypt("免费的第一段。"), remark)
        ContentFileStore.saveChapter(book.getFolderName(), paid.getFileName(), encrypt("买了的第一段。"), "")
        assertTrue(ContentFileStore.hasContent(book, paid))

        ReadBookData.currentBook = book
        ReadBookData.notifyChanged(false)
        settle()
        // The free chapter is read from the device, the note of its remark after its text.
        assertEquals(mapOf(0 to "免费的第一段。"), ReadBookData.currentChapter?.segmentMap)
        assertTrue(ReadBookData.currentChapter!!.pages.flatMap { it.lines }.any { it.text == "作者说的话。" })
        // The paid chapter not bought is asked from the host, even though a copy is kept.
        assertEquals(listOf(1), host.requested)

        // Bought, it is another file: not kept until the host has saved it.
        paid.isSubscribe = true
        assertFalse(ContentFileStore.hasContent(book, paid))
        ContentFileStore.saveChapter(book.getFolderName(), paid.getFileName(), encrypt("买了的第一段。"), "")
        host.requested.clear()
        ReadBookData.skipToChapter(1)
        settle()
        assertEquals(mapOf(0 to "买了的第一段。"), ReadBookData.currentChapter?.segmentMap)
        assertEquals(listOf(2), host.requested)
    }
}
