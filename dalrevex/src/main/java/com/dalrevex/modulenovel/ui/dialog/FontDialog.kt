/*
 * Shows a bottom list of reader fonts fetched from NovelRepository, with an extra entry at the top
 * whose empty url means the default font. Tapping an entry with an empty url, or one whose file
 * already sits in fontDir, applies it at once. Otherwise the file is downloaded into fontDir
 * first, and progress is written into the item and its row is redrawn on the UI thread. applyFont
 * moves the selection mark, stores the path and title in ReadBookConfig.config, and passes the
 * title to the constructor callback.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.novel.bean.FontItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.DownloadCallback
import com.dalrevex.union_basic.network.Downloader
import com.dalrevex.union_basic.utils.AppUtils2
import app.maybe.hasText
import app.maybe.setCompoundDrawableRes
import app.maybe.showToast
import java.io.File

class FontDialog(
    context: Context,
    private val block: (name: String) -> Unit,
) :
    BottomPopupView(context) {
    companion object {
        /**
         * Downloaded font files are saved under this folder, and getFontList checks whether the
         * current font path starts with it.
         */
        val fontDir: String =
            "${AppUtils2.getApp2().getExternalFilesDir("")}/new_fonts"

    }

    private val mFontTitleTv: TextView by lazy {
        findViewById(R.id.title_tv)!!
    }
    private val mDividerView: View by lazy {
        findViewById(R.id.divider_view)!!
    }

    private val mFontLL: LinearLayout by lazy {
        findViewById(R.id.font_ll)!!
    }

    private val mFontAdapter by lazy {
        object :
            BaseQuickAdapter<FontItemBean, BaseViewHolder>(R.layout.novel_item_font_layout) {
            override fun convert(holder: BaseViewHolder, item: FontItemBean) {
                holder.getView<View>(R.id.divider_view)
                    .setBackgroundColor(ReadBookConfig.tint)
                val titleTv = holder.getView<TextView>(R.id.font_title_tv)
                titleTv.setTextColor(ReadBookConfig.tint)
                titleTv.text = item.title
                // Only the selected row gets the check mark, since resource 0 clears the drawable.
                // compoundDrawables[2] is the right-hand drawable, and mutate keeps the tint from
                // reaching other rows that share the drawable state.
                val hookDrawableRes = if (item.isSelected) R.mipmap.hook_font_icon else 0
                titleTv.setCompoundDrawableRes(hookDrawableRes, 2)
                titleTv.compoundDrawables[2]?.mutate()?.setTint(ReadBookConfig.tint)
                val downloadPb = holder.getView<ProgressBar>(R.id.download_pb)
                // 下载中才显示进度条
                if (item.downLoadProgress in 1..99) {
                    downloadPb.visibility = View.VISIBLE
                    downloadPb.progress = item.downLoadProgress
                } else {
                    downloadPb.visibility = View.GONE

                }
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // Only the default entry added in getFontList has an empty url, so it is applied
                // with an empty path and no download.
                if (item.url.isEmpty()) {
                    applyFont(position, "")
                    return@setOnItemClickListener
                }
                // The file name is the text after the last slash, so "fonts/a.ttf" gives "a.ttf".
                // With no slash, lastIndexOf returns -1 and the whole url is kept.
                val fileName = item.url.substring(item.url.lastIndexOf("/") + 1)
                val file = File(fontDir, fileName)
                // 本地没有该字体时先下载，下载完成后再应用
                if (file.exists().not()) {
                    Downloader.download(
                        ImageUrls.IMAGE_BASE_URL + item.url,
                        file.path,
                        object : DownloadCallback {
                            override fun onProgress(progress: Int) {
                                (context as? Activity)?.runOnUiThread {
                                    item.downLoadProgress = progress
                                    // position is the one captured at click time, so the row must
                                    // not move while the download runs.
                                    notifyItemChanged(position)
                                }
                            }

                            override fun onSuccess(filePath: String?) {
                                (context as? Activity)?.runOnUiThread {
                                    // Setting 100 hides the bar, and applyFont then redraws every
                                    // row.
                                    item.downLoadProgress = 100
                                    applyFont(position, File(fontDir, fileName).path)
                                }
                            }

                            override fun onFailure(error: String?) {
                                (context as? Activity)?.runOnUiThread {
                                    error?.showToast()
                                    // -1 falls outside 1..99, so the progress bar is hidden for
                                    // the failed row.
                                    item.downLoadProgress = -1
                                    notifyItemChanged(position)
                                }
                            }

                            override fun onStart() {
                                (context as? Activity)?.runOnUiThread {
                                    "".showToast()
                                }
                            }

                        })
                } else {
                    val path = File(fontDir, fileName).path
                    applyFont(position, path)
                }
            }
        }

    }

    /**
     * Clears every flag before setting one, so exactly one row is selected. It then stores the
     * choice, redraws all rows, and calls the callback last with the title.
     */
    private fun applyFont(position: Int, path: String) {
        mFontAdapter.data.forEach { it.isSelected = false }
        mFontAdapter.data[position].isSelected = true
        ReadBookConfig.config.textFont = path
        ReadBookConfig.config.textFontName = mFontAdapter.data[position].title
        mFontAdapter.notifyDataSetChanged()
        block.invoke(mFontAdapter.data[position].title)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_font_layout
    }

    override fun onCreate() {
        super.onCreate()
        getFontList()
        // The list arrives later through the observer, so the adapter can be attached while it is
        // still empty.
        findViewById<RecyclerView>(R.id.font_rv)!!.apply {
            layoutManager = LinearLayoutManager(this@FontDialog.context)
            adapter = mFontAdapter
        }
    }

    private fun getFontList() {
        // A failed result gives null from getOrNull, and the list then stays empty.
        NovelRepository.fetchFontList().observe(this) { result ->
            result.getOrNull()?.apply {
                // Both strings are empty, so this entry's url is empty and a click takes the
                // default-font branch.
                data.fontList.add(
                    0,
                    FontItemBean(
                        "",
                        "",
                        true,
                    ),
                )
                // 当前字体不在下载目录中时，按文件名标记选中项
                if (ReadBookConfig.textFont?.hasText() == true && ReadBookConfig.textFont?.startsWith(
                        fontDir
                    ) == false
                ) {
                    val fileName = ReadBookConfig.textFont
                        ?.substring(ReadBookConfig.textFont?.lastIndexOf("/")?.plus(1) ?: 0)
                    data.fontList.forEach {
                        it.isSelected = it.url.contains(fileName ?: "")
                    }
                }
                mFontAdapter.setNewInstance(data.fontList)
            }
        }
    }

    /**
     * Runs on every show, so any tint change made since the last show reaches the header and,
     * after a full rebind, every row.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        mFontTitleTv.setTextColor(ReadBookConfig.tint)
        mDividerView.setBackgroundColor(ReadBookConfig.tint)
        // mutate keeps the tint from changing other views that share this background drawable.
        mFontLL.background.mutate().setTint(ReadBookConfig.backgroundLight)
        mFontAdapter.notifyDataSetChanged()
    }
}
