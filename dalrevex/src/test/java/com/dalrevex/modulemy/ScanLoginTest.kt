package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.view.View
import android.widget.TextView
import com.dalrevex.modulemy.Accounts.launch
import com.dalrevex.modulemy.Accounts.nextStarted
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.Accounts.popup
import com.dalrevex.modulemy.ui.activity.ScanLoginActivity
import com.dalrevex.modulemy.ui.activity.ScanLoginWebActivity
import com.dalrevex.modulemy.ui.dialog.TipsDialog
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Logging a web page in by scanning its QR code: the camera is the host's, its result is handed over as the scanner would. */
@RunWith(RobolectricTestRunner::class)
class ScanLoginTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    /** Opens the scanner as the mine page does; it asks for the camera first (the camera is the host's). */
    private fun openScanner(): ScanLoginWebActivity = open<ScanLoginWebActivity>("/my/activity/scan_login_web").also {
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().action)
    }

    private fun scanned(scanner: ScanLoginWebActivity, text: String) =
        scanner.onScanResultCallback(Result(text, null, null, BarcodeFormat.QR_CODE))

    @Test
    fun aScannedWebLoginIsConfirmedForTheSignedInUser() {
        TestServer.respond("api/userAuthorizedLogin", "null")
        val scanner = openScanner()
        scanned(scanner, """{"uuid":"web-1","expire":${System.currentTimeMillis() / 1000 + 60},"platform":"pc"}""")
        val confirm: ScanLoginActivity = launch(nextStarted())
        assertTrue(scanner.isFinishing)
        assertEquals("青衫", confirm.findViewById<TextView>(R.id.name_tv)!!.text.toString())
        confirm.findViewById<View>(R.id.login_btn)!!.tap()
        waitUntil("the web page to be logged in") { confirm.isFinishing }
        assertEquals("uuid=web-1", TestServer.sent("api/userAuthorizedLogin"))
    }

    @Test
    fun theScannerOpensOnTheCameraOnceItIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val scanner: ScanLoginWebActivity = open("/my/activity/scan_login_web")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertFalse(scanner.isFinishing)
        // Nothing is asked for: the camera is already granted, so the preview starts.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(scanner.findViewById<View>(R.id.previewView)!!.isShown)
        // The user leaves by the back button. CameraX's start (retried on its own thread at the
        // looper's clock) ends first: closing the scanner waits on it on the main thread.
        val camera = ProcessCameraProvider.getInstance(scanner)
        scanner.findViewById<View>(R.id.return_ibtn)!!.tap()
        waitUntil("CameraX's start to end") { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); camera.isDone }
        assertTrue(scanner.isFinishing)
    }

    @Test
    fun anExpiredCodeOrOtherTextIsOnlyShown() {
        val scanner = openScanner()
        scanned(scanner, """{"uuid":"web-1","expire":${System.currentTimeMillis() / 1000 - 1},"platform":"pc"}""")
        assertTrue("二维码已过期，请重新刷新" in textsUnder(popup(TipsDialog::class.java)))
        popup(TipsDialog::class.java).dismiss()
        scanned(scanner, "https://shop.example/item/3")
        waitUntil("the text to be shown") { "https://shop.example/item/3" in textsUnder(popup(TipsDialog::class.java)) }
        assertFalse(scanner.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
