package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulemy.service.MyService
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import com.lxj.xpopup.core.BasePopupView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the account tests share: opening screens as their callers do, popups, toasts, a signed-in user. */
object Accounts {
    /** A user as the server sends it, signed in or not. */
    const val USER = """{"user_id":7,"user_nickname":"青衫","user_head":"head/7.png","token":"t-7","like_set_status":true}"""

    /** The activity the app asked to start next, once it has. */
    fun nextStarted(): Intent {
        var intent: Intent? = null
        waitUntil("an activity to be started") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /** Builds the activity [intent] names, as the system would start it. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> launch(intent: Intent): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

    /** Navigates to [path] as the app's callers do and opens the screen that was started. */
    fun <A : Activity> open(path: String, extras: com.alibaba.android.arouter.facade.Postcard.() -> Unit = {}): A {
        ARouter.getInstance().build(path).apply(extras).navigation()
        return launch(nextStarted())
    }

    /** Signs a user in the way a login leaves the store: a token and the stored user. */
    fun signIn() {
        KvStore.put("user_token_key", "t-7")
        KvStore.put(MyService.USER_INFO_KEY, USER)
    }

    /** The popup of type [type] the latest dialog shows. */
    fun <P : BasePopupView> popup(type: Class<P>): P {
        waitUntil("a ${type.simpleName}") { ShadowDialog.getLatestDialog()?.let { viewsUnder(it.window!!.decorView).any(type::isInstance) } == true }
        return type.cast(viewsUnder(ShadowDialog.getLatestDialog().window!!.decorView).first(type::isInstance))
    }

    /** Passes the captcha in the latest dialog as a person does: taps its check once it has loaded. */
    fun passCaptcha() {
        waitUntil("the captcha's check") {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            ShadowDialog.getLatestDialog()?.let { dialog ->
                viewsUnder(dialog.window!!.decorView).any { it is TextView && it.text.toString() == "点击完成验证" && it.isEnabled }
            } == true
        }
        clickInDialog("点击完成验证")
    }

    /** Clicks the view showing [text] in the latest dialog. */
    fun clickInDialog(text: String) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        viewsUnder(root).filterIsInstance<TextView>().first { it.text.toString() == text }.tap()
    }

    fun viewsUnder(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { viewsUnder(group.getChildAt(it)) } } ?: emptyList())

    /** The text of the latest toast, once one was shown (the app's toasts carry it in their own view). */
    fun toast(): String {
        waitUntil("a toast") { ShadowToast.getLatestToast() != null }
        val view = ShadowToast.getLatestToast().view ?: return ShadowToast.getTextOfLatestToast()
        return textsUnder(view).joinToString("")
    }
}
