/*
 * A popup attached to a segment with two icons. Each icon passes the stored segment id and a
 * dubbing flag to the callback, then closes the popup.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.AttachPopupView
import com.dalrevex.modulenovel.R

class SegmentTipDialog(context: Context) : AttachPopupView(context) {

    private var mSegmentId: Int = 0

    /**
     * Gets false from the comment icon and true from the dubbing icon. If it is null, tapping an
     * icon only dismisses the popup.
     */
    var addSegmentCallBack: ((segmentId: Int, isDubbing: Boolean) -> Unit)? = null

    fun setMSegmentId(segmentId: Int) {
        this.mSegmentId = segmentId
    }

    fun getMSegmentId(): Int {
        return mSegmentId
    }

    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_para_tip
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_comment)!!.setOnClickListener {
            addSegmentCallBack?.invoke(mSegmentId, false)
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_dubbing)!!.setOnClickListener {
            addSegmentCallBack?.invoke(mSegmentId, true)
            dismiss()
        }
    }

}
