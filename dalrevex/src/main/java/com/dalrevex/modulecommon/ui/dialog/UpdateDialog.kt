/*
 * A centred popup that offers an app update. Its dismiss button closes the popup, or exits the
 * whole app when the update is forced. Its update button installs an APK already in the external
 * app cache, named after mVersionName, or else downloads it from mUrl and then installs it. The
 * fields are copied into the views only in onCreate, so they must be set before the popup is
 * shown. The downloading flag blocks a second download while one runs, and download callbacks
 * reach the views through the hosting Activity's UI thread.
 */
package com.dalrevex.modulecommon.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.union_basic.network.DownloadCallback
import com.dalrevex.union_basic.network.Downloader
import app.maybe.showToast
import app.maybe.toPx
import java.io.File

class UpdateDialog(context: Context) : CenterPopupView(context) {
    /**
     * Read once in onCreate; changes after the popup is created do not show.
     */
    var mTitle: String = ""

    var mContent: String = ""

    var mUrl: String = ""

    /**
     * When true, dismissing exits the app and a finished download leaves the popup open.
     */
    var mIsForcibly: Boolean = false

    /**
     * Forms the cache file name, e.g. "2.3.0" gives <external cache>/2.3.0.apk; the click handler
     * and installApk each rebuild this path, so both must see the same value.
     */
    var mVersionName: String = ""

    /**
     * Shared by the click handler and the download callbacks to ignore taps while a download is
     * running.
     */
    private var downloading = false

    /**
     * Resolved on first use, after the layout is inflated; the !! throws if the layout lacks this
     * id.
     */
    private val progressBar by lazy {
        findViewById<ProgressBar>(R.id.progress_bar)!!
    }

    override fun onCreate() {
        super.onCreate()
        // mutate() gives this view its own drawable state, so the tint does not reach other views
        // sharing the same background.
        findViewById<View>(R.id.bg_view)!!.background.mutate().setTint(
            SkinResources.getColor(
                R.color.common_white
            )
        )
        findViewById<TextView>(R.id.title_tv)!!.text = mTitle
        findViewById<TextView>(R.id.content_tv)!!.text = mContent
        findViewById<Button>(R.id.dismiss_btn)!!.setOnClickListener {
            if (mIsForcibly) {
                AppUtils.exitApp()
            } else {
                dismiss()
            }
        }

        findViewById<Button>(R.id.update_btn)!!.run {
            setOnClickListener {
                // A repeated tap during a download only shows a toast.
                if (downloading) {
                    showToast("正在更新中...")
                    return@setOnClickListener
                }
                downloading = true
                val path = "${PathUtils.getExternalAppCachePath()}/${mVersionName}.apk"
                val file = File(path)
                // An apk already in the cache is installed without downloading again
                if (file.exists()) {
                    installApk()
                    downloading = false
                    return@setOnClickListener
                }
                Downloader.download(mUrl, path,
                    object : DownloadCallback {
                        // UI changes are posted through the Activity; when the context is not an
                        // Activity they are skipped.
                        override fun onStart() {
                            downloading = true
                            (context as? Activity)?.runOnUiThread {
                                text = "更新中"
                                progressBar.visibility = View.VISIBLE
                            }
                        }

                        override fun onProgress(progress: Int) {
                            (context as? Activity)?.runOnUiThread {
                                // The value goes straight into the bar, so its meaning depends on
                                // the bar's max.
                                progressBar.progress = progress
                            }
                            LogUtils.d("download:$progress")
                        }

                        // The file argument is ignored; installApk rebuilds the path from
                        // mVersionName.
                        override fun onSuccess(file: String?) {
                            downloading = false
                            (context as? Activity)?.runOnUiThread {
                                text = "安装"
                                if (!mIsForcibly) {
                                    dismiss()
                                }
                                installApk()
                            }
                            LogUtils.d("download:onFinish")
                        }

                        override fun onFailure(error: String?) {
                            // Clearing the flag lets the user tap update again to retry.
                            downloading = false
                            (context as? Activity)?.runOnUiThread {
                                progressBar.visibility = View.GONE
                            }
                            showToast("更新失败")
                        }

                    })
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_update_layout
    }

    private fun installApk() {
        AppUtils.installApp("${PathUtils.getExternalAppCachePath()}/${mVersionName}.apk")
    }

    override fun getMaxWidth(): Int {
        // Caps the popup width at 300 converted to pixels.
        return toPx(300)
    }


}
