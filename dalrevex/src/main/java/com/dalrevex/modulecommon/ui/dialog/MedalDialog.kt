/*
 * Full-screen view of one honor. The caller sets mHonorItemBean before showing. After showing, the
 * dialog writes the honor's name and summary and loads its active or plain image, and the close
 * icon dismisses it.
 */
package com.dalrevex.modulecommon.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.modulecommon.ext.loadFile

class MedalDialog(context: Context) : FullScreenPopupView(context) {

    /**
     * Views are looked up lazily on first use, after the layout from getImplLayoutId exists. The
     * !! makes a missing id fail at that point.
     */
    private val mTvInfo by lazy { findViewById<TextView>(R.id.tv_info)!! }
    private val mTvTitle by lazy { findViewById<TextView>(R.id.tv_title)!! }
    private val mIvMedal by lazy { findViewById<ImageView>(R.id.iv_medal)!! }

    var mHonorItemBean: HonorItemBean? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener(::onCloseClick)
    }

    override fun doAfterShow() {
        super.doAfterShow()
        mTvTitle.text = mHonorItemBean?.name
        mTvInfo.text = mHonorItemBean?.summary
        // With no bean set, isGet is null rather than 1, so the plain branch runs and passes a
        // null path.
        mIvMedal.loadFile(context, if (mHonorItemBean?.isGet == 1) mHonorItemBean?.activeImage else mHonorItemBean?.image)
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_medal
    }
}
