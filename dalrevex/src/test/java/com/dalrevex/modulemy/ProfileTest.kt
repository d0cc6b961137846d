/*
 * Follows the mine page into the user's profile and the two edits it leads to: the nickname and
 * the author application. setUp stubs "api/getUserInfo" with one user whose fields reappear on the
 * profile rows and as the remaining nickname changes. Each test follows the started activities
 * with Accounts.nextStarted and Accounts.launch and taps through the screens. It then checks
 * toasts and the bodies TestServer recorded. An assertNull on a recorded body proves that a
 * validation refused the input before any request went out.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulemy.ui.activity.EditNameActivity
import com.dalrevex.modulemy.ui.activity.EditUserIndexActivity
import com.dalrevex.modulemy.ui.activity.WriterActivity
import com.dalrevex.modulenovel.Shelves
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The user's own profile as the mine page opens it: the profile page, a new nickname, becoming an author. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
        // These values are traced through the screens: user_nickchance 2 becomes "本月还可修改2次",
        // user_gold2 "88" becomes "88书币", ticket_month 3 becomes "3张", and userlevel shows as is.
        TestServer.respond("api/getUserInfo", """{"user_id":7,"user_nickname":"青衫","user_head":"head/7.png","userlevel":"书童","user_nickchance":2,"user_gold2":"88","ticket_month":3,"like_set_status":true}""")
    }

    @Test
    fun theMineNameOpensTheProfileWhereTheNicknameIsSentForReview() {
        TestServer.respondRaw("api/v2/updateNickname", """{"code":200,"message":"昵称已提交审核","data":null}""")
        // The mine page's decorView is kept so its name_applying_tv can still be checked after the
        // edit page finishes.
        val mine = Shelves.host("/my/fragment/mine").window.decorView
        val name = mine.findViewById<TextView>(R.id.name_tv)!!
        waitUntil("the user's name") { name.text.toString() == "青衫" }
        name.tap()
        val profile: EditUserIndexActivity = Accounts.launch(Accounts.nextStarted())
        waitUntil("the profile's rows") { textsUnder(profile.window.decorView).containsAll(listOf("书童", "88书币", "3张")) }

        profile.binding.tvNickname.tap()
        val edit: EditNameActivity = Accounts.launch(Accounts.nextStarted())
        assertEquals("本月还可修改2次", edit.binding.tvChance.text.toString())
        val field = edit.findViewById<EditText>(R.id.et_nickname)!!
        assertEquals("青衫", field.text.toString())
        val save = edit.findViewById<TextView>(R.id.right_tv)!!
        // A name of a single space is refused like an empty one: a toast appears and no
        // updateNickname request is recorded.
        field.setText(" ")
        save.tap()
        assertEquals("请输入昵称", Accounts.toast())
        assertNull(TestServer.sent("api/v2/updateNickname"))

        // ShadowToast.reset clears the earlier refusal, so the next toast check can only match
        // what this save produces.
        ShadowToast.reset()
        field.setText("白衣")
        save.tap()
        assertEquals("昵称已提交审核", Accounts.toast())
        // The toast text is the server's message field from the raw answer, and the body carries
        // the new name as nickname.
        assertEquals("nickname=白衣", TestServer.sent("api/v2/updateNickname"))
        assertTrue(edit.isFinishing)
        // After a successful submission, the mine page shows its applying marker next to the name.
        waitUntil("the mine page marking the name as applying") { mine.findViewById<TextView>(R.id.name_applying_tv)!!.isShown }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // The menu takes the height the page's top leaves.
    fun becomingAnAuthorNeedsAPenNameAndTheAgreement() {
        // The author_id in the answer is not checked; only the request body and the page closing
        // are.
        TestServer.respond("api/addAuthor", """{"author_id":3}""")
        val mine = Shelves.host("/my/fragment/mine").window.decorView
        val menu = mine.findViewById<RecyclerView>(R.id.bottom_rv)!!
        // View holders exist only once the menu is laid out, so this waits. Position 1 is the
        // "成为作家" entry, and the screen-size qualifier gives the menu room to lay it out.
        waitUntil("the menu") { menu.findViewHolderForAdapterPosition(1) != null }
        assertEquals("成为作家", (menu.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.toString())
        menu.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val page: WriterActivity = Accounts.launch(Accounts.nextStarted())

        page.binding.requestButton.tap()
        // The pen name is checked before the agreement, and neither refusal sends addAuthor, as
        // the assertNull below confirms.
        assertEquals("请输入笔名", Accounts.toast())
        page.binding.nameEditText.setText("远山客")
        ShadowToast.reset()
        page.binding.requestButton.tap()
        assertEquals("请先阅读并同意作家协议", Accounts.toast())
        assertNull(TestServer.sent("api/addAuthor"))

        // Tapping the protocol text is what counts as agreeing; after it, the same button press
        // goes through.
        page.binding.protocolTextView.tap()
        ShadowToast.reset()
        page.binding.requestButton.tap()
        waitUntil("the application") { page.isFinishing }
        assertEquals("申请成功", Accounts.toast())
        // Only the pen name is sent, as author_nickname.
        assertEquals("author_nickname=远山客", TestServer.sent("api/addAuthor"))
    }
}
