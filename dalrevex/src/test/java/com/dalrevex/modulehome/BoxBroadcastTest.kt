/*
 * Robolectric test of the main screen's web socket, run against a socket on the test server. The
 * server's listener records every text frame the client sends and answers each one with the same
 * box announcement, so the box only appears after the client speaks first. The test checks that
 * the client sent exactly one login frame for android, that the announced title is shown with box
 * id 9 recorded in `AppConfig.readingList`, and that tapping the box while signed out starts the
 * login page.
 */
package com.dalrevex.modulehome

import com.dalrevex.testing.tap
import android.view.View
import android.widget.TextView
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulehome.ui.MainActivity
import com.dalrevex.modulemy.ui.activity.LoginActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/** The treasure-box broadcast: the main screen's web socket logs in, and a box the server announces shows on the page. */
@RunWith(RobolectricTestRunner::class)
class BoxBroadcastTest {
    /**
     * A synchronized list, because `onMessage` may run on a thread other than the test's while the
     * test reads the list.
     */
    private val frames: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        freshInstall()
        // `readingList` lives on `AppConfig` rather than on the test instance, so an earlier
        // test's entries would survive and break the `single()` check below.
        AppConfig.readingList.clear()
    }

    @Test
    fun anAnnouncedBoxShowsAndItsTapAsksASignedOutUserToLogIn() {
        TestServer.webSocket("", object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                frames += text
                // The `box_id` of 9 in this reply is the value the `readingList` assertion
                // expects.
                webSocket.send("""{"code":200,"message":"","data":{"type":"box","box_id":9,"save_time":15,"title":"远山开了一个宝箱","user_head":"u/1.png"}}""")
            }
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val box = main.findViewById<View>(com.dalrevex.modulecommon.R.id.box_cl)!!
        // The socket works asynchronously, so this polls until the box becomes visible instead of
        // checking once.
        waitUntil("the box") { box.visibility == View.VISIBLE }
        assertEquals("远山开了一个宝箱", main.findViewById<TextView>(com.dalrevex.modulecommon.R.id.content_tv)!!.text.toString())
        // `single()` fails if the client sent no frame or more than one; the frame itself is the
        // failure message.
        assertTrue(frames.single(), frames.single().contains("\"type\":\"login\"") && frames.single().contains("\"deviceType\":\"android\""))
        assertEquals(9, AppConfig.readingList.single().boxId)

        // `freshInstall` leaves the user signed out, so the tap should lead to login rather than
        // to the box.
        box.tap()
        startedPage(LoginActivity::class.java)
        main.finish()
    }
}
