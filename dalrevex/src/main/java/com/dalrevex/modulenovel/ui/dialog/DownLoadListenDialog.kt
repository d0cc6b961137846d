/*
 * Downloads each NovelListen in order into NovelListenView.path, showing cumulative progress, then
 * passes mIsCommon to success once every file is on disk. doAfterShow resets the counters and
 * sizes the bar, the confirm button starts the chain, and download skips or fetches one file
 * before recursing to the next. Downloader callbacks post to the view before touching state, and a
 * failure closes the dialog.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.databinding.NovelDialogDownloadListenBinding
import com.dalrevex.modulenovel.ui.widget.NovelListenView
import com.dalrevex.union_basic.network.DownloadCallback
import com.dalrevex.union_basic.network.Downloader
import app.novel.NovelListen
import app.maybe.showToast
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat

class DownLoadListenDialog(
    context: Context,
    private val success: (Boolean) -> Unit
) : CenterPopupView(context) {

    /**
     * Sum of all sizes rounded to two places; after truncation it is also the progress bar
     * maximum.
     */
    private var totalSizeMb = 0.0

    private var currentIndex = 0

    /**
     * Sizes of the finished files, the base that the current file's progress is added to.
     */
    private var downloadedSize = 0.0

    var mIsCommon = false

    var mIndex = 0

    var mListens = emptyList<NovelListen>()
    override fun addInnerContent() {
        // Inflates the binding through its generated static inflate method
        val inflater = LayoutInflater.from(centerPopupContainer.context)
        // Attaches the layout to centerPopupContainer; binding must be set here before onCreate
        // and doAfterShow read it.
        binding = NovelDialogDownloadListenBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, centerPopupContainer, true) as NovelDialogDownloadListenBinding
    }

    override fun doAfterShow() {
        super.doAfterShow()
        currentIndex = 0
        downloadedSize = 0.0
        val size = mListens.sumOf {
            it.size
        }

        // For example, sizes 3 and 2 sum to 5, format as 5.00, strip to 5 and parse to 5.0; text
        // that does not parse falls back to 66.0.
        totalSizeMb = DecimalFormat("0.00").apply { roundingMode = RoundingMode.HALF_UP }.format(size).let {
            if (it.endsWith(".00")) {
                it.replace(".00", "")
            } else {
                it
            }
        }.toDoubleOrNull() ?: 66.0

        binding.downloadPb.progress = 0
        binding.downloadPb.max = totalSizeMb.toInt()
        binding.sizeTv.text = ""+totalSizeMb+""

        binding.buttonLl.isVisible = true
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            cancelBtn.setOnClickListener {
                dismiss()
            }
            downloadPb.progressTintList = SkinResources.getColorStateList(R.color.common_colorPrimary)
            ensureBtn.setOnClickListener {
                // Hiding the buttons keeps a second tap from starting a parallel chain, and the
                // index check skips an empty list.
                binding.buttonLl.isVisible = false
                "".showToast()
                if (currentIndex < mListens.size) download(mListens[currentIndex])
            }
        }
    }

    private fun download(listen: NovelListen) {
        // The local name is the text after the last slash, or the whole url if it has none.
        val name = listen.url.substring(listen.url.lastIndexOf("/") + 1)
        // An existing file counts as done, and recursion moves on without downloading it.
        if (File(NovelListenView.path, name).exists()){
            downloadedSize += listen.size
            currentIndex++
            if (mListens.size <= currentIndex) {
                "".showToast()
                success.invoke(mIsCommon)
                dismiss()
            } else download(mListens[currentIndex])

            return
        }


        Downloader.download(
            ImageUrls.BASE_URL + listen.url,
            NovelListenView.path + "/" + name,
            object: DownloadCallback {
                override fun onStart() {

                }

                override fun onFailure(msg: String?) {
                    // Removes any partial file so the existence check does not later treat it as
                    // complete.
                    File(NovelListenView.path, name).delete()
                    post {
                        "下载失败,请重试".showToast()
                        dismiss()
                    }
                }

                override fun onSuccess(url: String?) {
                    post {
                        downloadedSize += listen.size
                        currentIndex++
                        if (mListens.size <= currentIndex) {
                            "".showToast()
                            success.invoke(mIsCommon)
                            dismiss()
                        } else download(mListens[currentIndex])
                    }
                }

                override fun onProgress (progress: Int) {
                    // Snapshot taken before posting; for example, 3 done, size 4 and progress 50
                    // give a bar value of 5.
                    val size = downloadedSize
                    post {
                        binding.downloadPb.progress = (size + listen.size * progress / 100).toInt()
                    }
                }
            }
        )
    }

    lateinit var binding: NovelDialogDownloadListenBinding
}
