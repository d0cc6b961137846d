package com.dalrevex.module_column

import com.dalrevex.testing.tap
import com.dalrevex.testing.swipeUntilShown
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The served shapes of the column tests: an article, a column and a page of either. */
object Served {
    fun article(id: Int, title: String) =
        """{"id":$id,"title":"$title","author_nickname":"作者$id","info":"简介$id","cover":"a$id.png","comment_count":2,
            "like_count":3,"sub_count":4,"create_time":1700000000,"user_id":${id + 100},"user_head":"h.png","section_name":"推理"}"""

    fun column(id: Int, title: String) =
        """{"id":$id,"title":"$title","description":"$title 的介绍","cover":"c$id.png","article_count":12,"word_number":30000}"""

    fun page(vararg items: String) = """{"data":[${items.joinToString(",")}],"total":${items.size},"current_page":1}"""
}

/** Opens [page] as ARouter does, with the route's [extras] (an object as its JSON). */
fun <T : Activity> open(page: Class<T>, vararg extras: Pair<String, Any>): T {
    val intent = Intent(RuntimeEnvironment.getApplication(), page)
    extras.forEach { (key, value) ->
        when (value) {
            is Int -> intent.putExtra(key, value)
            else -> intent.putExtra(key, value.toString())
        }
    }
    return Robolectric.buildActivity(page, intent).setup().get()
}

/** Opens the page the app started last of [page]'s class, with the intent it was started with. */
fun <T : Activity> openStarted(page: Class<T>): T =
    Robolectric.buildActivity(page, com.dalrevex.testing.startedPage(page)).setup().get()

/** Waits until [text] is among what [activity] shows. */
fun shows(activity: Activity, text: String) =
    waitUntil("\"$text\" among ${textsUnder(activity.window.decorView)}") {
        textsUnder(activity.window.decorView).any { text in it }
    }

/** The first list under [view] whose rows hold [text], waited for. */
fun listShowing(view: View, text: String): RecyclerView {
    var found: RecyclerView? = null
    fun search(v: View) {
        // The innermost list: a page's outer list holds its section lists among its rows.
        if (v is ViewGroup) (0 until v.childCount).forEach { search(v.getChildAt(it)) }
        if (found == null && v is RecyclerView && v.isShown && textsUnder(v).any { text in it }) found = v
    }
    waitUntil("a list showing \"$text\" among ${textsUnder(view)}") { search(view); found != null }
    return found!!
}

/** Taps the row of [list] that shows [text]. */
fun tapRow(list: RecyclerView, text: String) {
    fun row() = (0 until list.childCount).map { list.getChildAt(it) }.first { row -> textsUnder(row).any { text in it } }
    swipeUntilShown(list, ::row)
    row().tap()
}
