package com.dalrevex.modulemy

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.dalrevex.modulemy.Accounts.clickInDialog
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.Accounts.popup
import com.dalrevex.modulemy.ui.activity.InviteActivity
import com.dalrevex.modulemy.ui.dialog.InviteBottomDialog
import com.dalrevex.modulemy.ui.dialog.InviteCenterDialog
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.time.Duration

/** The invite page's card: drawn from the user's invite data and saved to the album as it shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InviteTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    @Test
    fun theInviteCardIsSavedToTheAlbum() {
        TestServer.respond("api/getMyInviteData", """{"invite_code":"INV-7","invite_list":[],"invite_user_count":0,"reward_gold":0,"user_id":7,"user_nickname":"青衫","user_head":"head/7.png","invite_url":"https://invite.example/7"}""")
        // The album: the picture the app adds to the media store is written here.
        val album = Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        open<InviteActivity>("/my/activity/invite")
        popup(InviteBottomDialog::class.java)
        clickInDialog("邀请卡")
        val card = popup(InviteCenterDialog::class.java)
        waitUntil("the card to be drawn") {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            card.binding.tvName.text.toString() == "青衫"
        }
        clickInDialog("保存到相册")
        assertEquals("已保存至相册", Accounts.toast())
        val picture = album.pictures.single().toByteArray()
        val saved = BitmapFactory.decodeByteArray(picture, 0, picture.size)
        assertEquals(card.binding.llContent.width, saved.width)
        assertEquals(card.binding.llContent.height, saved.height)
    }
}

/**
 * The device's media store, as far as adding a picture to the album uses it: each picture added is
 * written into [pictures]. (Robolectric's own takes no wildcard image type, which the app's library gives.)
 */
class Album : ContentProvider() {
    val pictures = mutableListOf<ByteArrayOutputStream>()

    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.parse("$uri/${pictures.size + 1}").also {
        pictures += ByteArrayOutputStream().also { picture -> shadowOf(context!!.contentResolver).registerOutputStream(it, picture) }
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 1
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}
