package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A web view that shows an HTML fragment the server sent (an article's or a chip-in's body). */
class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    fun setHtml(html: String?) {
        loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
    }
}
