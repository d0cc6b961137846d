/*
 * Shows one fan label in a centered popup: the close icon dismisses it, and after the popup is
 * shown, fanLabelBean supplies the title, obtain time, book name and medal image. The bean is read
 * only once the popup is shown, so it must be set before showing.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bean.FanLabelBean
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.ext.loadFile as loadImage
import com.dalrevex.modulemy.R

class FanLabelDialog(context: Context) : CenterPopupView(context) {

    /**
     * Read only in doAfterShow; null leaves the layout's default text.
     */
    var fanLabelBean: FanLabelBean? = null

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
        return R.layout.my_dialog_fan_label
    }

    override fun doAfterShow() {
        super.doAfterShow()
        if (fanLabelBean==null){
            return
        }
        fanLabelBean!!.let {
            titleView.text = it.title
            // Seconds times 1000 give the milliseconds TimeUtils expects; it formats them with its
            // default pattern.
            timeView.text = TimeUtils.millis2String(it.obtainTime*1000.toLong())
            // Only the bracketed book name is shown here, with no click handling.
            infoView.text = "《${it.novelName}》"
            medalView.loadImage(
                context,
                it.image
            )
        }
    }
}
