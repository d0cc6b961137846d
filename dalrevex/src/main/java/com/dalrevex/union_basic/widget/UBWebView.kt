/*
 * A QMUIWebView whose constructors all lead to the three-argument one, which calls initSettings.
 * initSettings turns on JavaScript, zoom controls, wide viewport with overview mode and DOM
 * storage. It also disables caching, allows mixed content in compatibility mode and sets GBK as
 * the default text encoding. Then it appends an identifying token to the user agent. Downloads are
 * not handled in the view but handed to whatever app opens the URL through ACTION_VIEW.
 */
package com.dalrevex.union_basic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.webkit.DownloadListener
import android.webkit.WebSettings
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIPackageHelper
import com.qmuiteam.qmui.widget.webview.QMUIWebView

open class UBWebView : QMUIWebView {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initSettings(context)
    }

    fun evaluateJs(content: String?) {
        // The content must not be null; no result callback is passed.
        evaluateJavascript(content!!, null)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initSettings(context: Context?) {
        val settings = settings
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.defaultTextEncodingName = "GBK"
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.textZoom = 100
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        val screenW = QMUIDisplayHelper.getScreenWidth(context)
        val screenH = QMUIDisplayHelper.getScreenHeight(context)
        val app = QMUIPackageHelper.getAppVersion(context)
        val sysVersion = Build.VERSION.SDK_INT //手机系统的版本
        val sysScale = QMUIDisplayHelper.getDensity(context)
        // The token carries the app version, the SDK level, the screen width and height, and the
        // display density.
        val append =
            "UBWebView/$app (Android; $sysVersion; Screen/${screenW}x${screenH}; Scale/$sysScale)"

        val originUA = settings.userAgentString
        // The contains check keeps the token from being appended twice if this runs again on the
        // same settings; a null agent becomes the text "null" followed by the token.
        if (originUA == null || originUA.contains(append).not()) {
            settings.userAgentString = "$originUA $append"
        }

        setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(
                url: String,
                userAgent: String,
                contentDisposition: String,
                mimetype: String,
                contentLength: Long
            ) {
                openUrl(url);
            }

            //打开Url
            private fun openUrl(url: String) {
                val uri = Uri.parse(url);
                val intent = Intent(Intent.ACTION_VIEW, uri);
                // Uses the context passed to initSettings; when it is null, no activity is
                // started.
                context?.startActivity(intent);
            }
        })
    }
}
