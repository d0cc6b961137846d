package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulehome.ui.MainActivity
import com.dalrevex.testing.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the shelf and reading-data tests share: served books, the shelf tab, views and popups. */
object Shelves {
    /** A shelf book as the server sends it. */
    fun book(id: Int, name: String, collId: Int = id + 30, more: String = "") =
        """{"novel_id":$id,"novel_name":"$name","novel_author":"白露","coll_type":"novel","coll_id":$collId,
        "novel_cover":"c/$id.png","chapter_name":"","novel_newcname":"第九章","novel_wordnumber":120000,
        "third_type_name":"都市","novel_info":"一段简介","novel_tags":"都市,温情","novel_process_name":"连载",
        "fan_level_name":"见习","group_name":""$more}"""

    /** One served page of [items]. */
    fun page(vararg items: String) = """{"data":[${items.joinToString(",")}],"total":${items.size},"current_page":1,"last_page":1}"""

    /** Opens the main screen on its shelf tab. */
    fun openShelfTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(com.dalrevex.modulehome.R.id.bottomNav)!!.selectedItemId =
            com.dalrevex.modulehome.R.id.navigation_shelf_home
        return main
    }

    /** Shows the fragment at [path] (with [extras]) in an activity of its own, as its host page would. */
    fun host(path: String, extras: Postcard.() -> Unit = {}): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build(path).apply(extras).navigation() as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    fun viewsUnder(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { viewsUnder(group.getChildAt(it)) } } ?: emptyList())

    /** The first shown view with [id] under [root], once there is one. */
    fun <V : View> shown(root: View, id: Int, what: String = "view $id"): V {
        var found: View? = null
        waitUntil(what) {
            found = viewsUnder(root).firstOrNull { it.id == id && it.isShown }
            found != null
        }
        @Suppress("UNCHECKED_CAST")
        return found as V
    }

    /** The first shown text view under [root] reading [text], once there is one. */
    fun textView(root: View, text: String): TextView {
        var found: TextView? = null
        waitUntil("\"$text\"") {
            found = viewsUnder(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown }
            found != null
        }
        return found!!
    }

    /** Clicks the item reading [text] in the popup window shown last (the shelf menus). */
    fun clickInPopupWindow(text: String) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        viewsUnder(popup.contentView).filterIsInstance<TextView>().first { it.text.toString() == text }.tap()
    }

    /** Waits for a toast reading [text] (the app's toasts show it in a view of their own). */
    fun toastShown(text: String) = waitUntil("the toast \"$text\"") {
        ShadowToast.getLatestToast()?.view?.let { view -> viewsUnder(view).filterIsInstance<TextView>().any { it.text.toString() == text } } == true
    }

    /** The shown dialog (an XPopup) that holds the view [id], as a user finds it under the loading popup it may open. */
    fun dialogWith(id: Int): android.app.Dialog {
        fun holding() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
        waitUntil("a dialog holding its view") { holding() != null }
        return holding()!!
    }

    /** The window of the dialog (an XPopup) shown last. */
    fun dialogWindow(): View {
        waitUntil("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }
}
