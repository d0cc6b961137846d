package com.dalrevex.modulemy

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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        resolver.setNextDatabaseIdForInserts(1)
        val album = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), album)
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
        val saved = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size())
        assertEquals(card.binding.llContent.width, saved.width)
        assertEquals(card.binding.llContent.height, saved.height)
    }
}
