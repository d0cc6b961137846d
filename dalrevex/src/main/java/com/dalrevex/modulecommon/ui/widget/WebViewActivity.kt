/*
 * Hosts one web page inside an activity opened by route path. initLayout attaches the clients and
 * loads [mUrl]. The chrome client then feeds the page's progress into the progress bar and its
 * title into the title bar. The back key walks back through the page's history before it leaves
 * the activity, and onDestroy tears the web view down.
 */
package com.dalrevex.modulecommon.ui.widget

import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonActivityWebviewBinding

/** The in-app web page: loads [mUrl], shows its title and loading progress; back goes back in the page first. */
@Route(path = "/common/activity/webview")
open class WebViewActivity : BaseBindingActivity<CommonActivityWebviewBinding>() {
    /**
     * ARouter injects this from the route extra of the same name; without that extra it stays
     * empty.
     */
    @Autowired
    @JvmField
    var mUrl: String = ""

    override fun initLayout() {
        // Both clients are set before loadUrl so that the first load already goes through them.
        binding.webview.webViewClient = QMUIWebViewClient(false, false)
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar shows while the page loads and hides at 100, so a finished page leaves
                // no bar behind.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                binding.barView.setTitle(title)
            }
        }
        binding.webview.loadUrl(mUrl)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only while the page has history; once it has none, the activity handles
        // the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The web view is destroyed first, while the binding still refers to it.
        binding.webview.destroy()
        super.onDestroy()
    }
}
