/*
 * Tests the avatar editor with Robolectric for a signed-in user. Saving before a default avatar is
 * picked shows 请选择头像 and sends nothing. Picking the second default avatar and saving sends its
 * image path and shows the server's message as a toast.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.EditAvatarAndFrameActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Changing the avatar: one of the default avatars is picked and sent for review; none picked, nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class AvatarTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    @Test
    fun aPickedDefaultAvatarIsSentAndNonePickedIsRefused() {
        TestServer.respond("api/defaultAvatar", """[{"head_id":1,"head_order":1,"head_src":"head/a.png"},{"head_id":2,"head_order":2,"head_src":"head/b.png"}]""")
        // This endpoint is answered with a whole body of code, message and data, and that message
        // is the toast expected after saving.
        TestServer.respondRaw("api/v2/changeAvatar", """{"code":200,"message":"已提交审核","data":null}""")
        val page: EditAvatarAndFrameActivity = open("/my/activity/edit_avatar")
        val save = page.findViewById<View>(R.id.tv_save)!!
        save.tap()
        assertEquals("请选择头像", Accounts.toast())
        assertNull(TestServer.sent("api/v2/changeAvatar"))

        val list = page.findViewById<RecyclerView>(R.id.rvList)!!
        // The rows bind asynchronously. Position 1 is the second entry, head_id 2 with head/b.png.
        waitUntil("the default avatars") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        // The reset makes the next toast read come from the save, not from the earlier refusal.
        ShadowToast.reset()
        save.tap()
        assertEquals("已提交审核", Accounts.toast())
        // The body names the picked image's path, not its head_id.
        assertEquals("avatar=head/b.png", TestServer.sent("api/v2/changeAvatar"))
    }
}
