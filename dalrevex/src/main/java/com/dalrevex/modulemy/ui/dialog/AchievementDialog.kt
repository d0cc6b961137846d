/*
 * Shows one achievement in a centered popup: the close icon dismisses it, and once the popup is
 * shown, doAfterShow fills the title, obtain date, book line and medal image from mHonorItemBean.
 * The bean is read only at that point, so it must be assigned before the popup is shown.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bean.HonorItemBean
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.ext.loadFile as loadImage
import com.dalrevex.modulecommon.utils.SkinResources as ResourceHelper
import com.dalrevex.modulemy.R
import app.config2.NovelServiceRouter as PageRouter
import app.maybe.clickableRangeDefaults as toClickableSpan
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AchievementDialog(context: Context) : CenterPopupView(context) {

    /**
     * Null makes doAfterShow return early, leaving the layout's default content.
     */
    var mHonorItemBean: HonorItemBean? = null

    /**
     * Resolved on first access, after the popup has been shown; the !! throws if the layout lacks
     * the id.
     */
    private val infoView by lazy {
        findViewById<TextView>(R.id.tv_info)!!
    }
    private val timeView by lazy {
        findViewById<TextView>(R.id.tv_time)!!
    }
    private val titleView by lazy {
        findViewById<TextView>(R.id.tv_title)!!
    }
    private val medalView by lazy {
        findViewById<ImageView>(R.id.iv_medal)!!
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close)!!
            .setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.my_dialog_achievement
    }

    override fun doAfterShow() {
        super.doAfterShow()
        if (mHonorItemBean == null) {
            return
        }
        mHonorItemBean!!.let {
            titleView.text = it.title
            // obtainTime is in seconds and is multiplied by 1000 for the milliseconds Date
            // expects; non-letter characters in the pattern print literally after the date.
            timeView.text = SimpleDateFormat("yyyy-MM-dd获得", Locale.getDefault()).format(
                Date(
                    it.obtainTime * 1000.toLong()
                )
            )
            infoView.text = it.description
            // The book name is wrapped in two bracket characters, so a name of length 3 gives the
            // span range 0..5, which covers the brackets too.
            val desFullText = "《${it.novelName}》${it.detail}"
            infoView.movementMethod = LinkMovementMethod.getInstance()
            // The 《title》 part is highlighted and opens the book when clicked
            infoView.text = desFullText.toClickableSpan(
                0..(it.novelName
                    .length + 2),
                ResourceHelper.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)) {
                    PageRouter.openNovel(it.novelId.toInt())
                }
            // The medal image is loaded through the shared loadFile extension with the popup's
            // context.
            medalView.loadImage(
                context,
                it.image
            )
        }
    }
}
