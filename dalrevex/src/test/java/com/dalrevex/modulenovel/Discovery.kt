package com.dalrevex.modulenovel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.robolectric.Robolectric

/** Builds the page of [page] that the app has just started, as the system would. */
fun <T : Activity> opened(page: Class<T>): T = Robolectric.buildActivity(page, startedPage(page)).setup().get()

/** The first shown text view under this view whose text is [text]. */
fun View.withText(text: String): TextView? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Waits until a text view under this view shows [text]. */
fun View.waitForText(text: String) = waitUntil("\"$text\" among ${textsUnder(this)}") { withText(text) != null }
