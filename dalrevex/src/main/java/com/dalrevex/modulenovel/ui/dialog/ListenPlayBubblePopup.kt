/*
 * Offers the listen page's extra actions in a bottom popup. Every button except cancel passes its
 * own view id to the constructor callback and then closes the popup, so the caller tells the
 * actions apart by resource id. setData only stores the cover and three toggle flags. doAfterShow
 * reads those flags to set the selected state and labels of the bookmark, wuhen and zhuiding
 * views, so setData must run before the popup is shown.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.R

/**
 *Description: 听书页面-更多点击后的弹框
 */
class ListenPlayBubblePopup(context: Context,private val bolck:(id:Int) -> Unit) : BottomPopupView(context) {
    // 封面
    private var cover: String = ""

    // add_marks_tv 的选中状态
    private var marksOn = false
    // add_wuhen_tv 的选中状态
    private var wuhenOn = false
    // add_zhuiding_tv 的选中状态
    private var zhuidingOn = false

    // 取消
    private fun onCancelClick(view: View) {
        // Cancel only closes the popup and does not call the callback.
        dismiss()
    }

    // 听书说明
    private fun onListenDescClick(view: View) {
        // The callback runs before dismiss, with the id of the view that was tapped.
        bolck(view.id)
        dismiss()
    }

    // 添加书签
    private fun onMarksClick(view: View) {
        bolck(view.id)
        dismiss()
    }

    // 去评论
    private fun onReviewClick(view: View) {
        bolck(view.id)
        dismiss()
    }

    // 去举报
    private fun onReportClick(view: View) {
        bolck(view.id)
        dismiss()
    }

    // 无痕订阅
    private fun onWuhenClick(view: View) {
        bolck(view.id)
        dismiss()
    }

    // 定时
    private fun onTimingClick(view: View) {
        bolck(view.id)
        dismiss()
    }

    // 追订
    private fun onZhuidingClick(view: View) {
        bolck(view.id)
        dismiss()
    }

    // 返回
    private fun onReturnClick(view: View) {
        bolck(view.id)
        dismiss()
    }

    /**
     * Called after each show, so the latest flags from setData are applied to the three toggle
     * views every time the popup opens.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        findViewById<TextView>(R.id.add_marks_tv)!!.apply {
            text = if (marksOn) "" else ""
            isSelected = marksOn
        }
        findViewById<TextView>(R.id.add_wuhen_tv)!!.apply {
            isSelected = wuhenOn
            // isSelected mirrors wuhenOn, and the label switches to the "turn off" text only when
            // the flag is on.
            text = if (wuhenOn) "关闭无痕订阅" else ""
        }
        findViewById<TextView>(R.id.add_zhuiding_tv)!!.apply {
            text = if (zhuidingOn) "" else ""
            isSelected = zhuidingOn
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_listen_paly_more_bubble
    }

    /**
     * All nine click listeners are attached once, when the popup view is first created.
     */
    override fun onCreate() {
        super.onCreate()
        // 取消
        findViewById<TextView>(R.id.cancel_tv)!!.setOnClickListener { view -> onCancelClick(view) }
        // 听书说明
        findViewById<TextView>(R.id.listen_desc_tv)!!.setOnClickListener { view -> onListenDescClick(view) }
        // 添加书签
        findViewById<TextView>(R.id.add_marks_tv)!!.setOnClickListener { view -> onMarksClick(view) }
        // 去评论
        findViewById<TextView>(R.id.to_review_tv)!!.setOnClickListener { view -> onReviewClick(view) }
        // 去举报
        findViewById<TextView>(R.id.add_report_tv)!!.setOnClickListener { view -> onReportClick(view) }
        // 无痕订阅
        findViewById<TextView>(R.id.add_wuhen_tv)!!.setOnClickListener { view -> onWuhenClick(view) }
        // 定时
        findViewById<TextView>(R.id.add_timing_tv)!!.setOnClickListener { view -> onTimingClick(view) }
        // 追订
        findViewById<TextView>(R.id.add_zhuiding_tv)!!.setOnClickListener { view -> onZhuidingClick(view) }
        // 返回
        findViewById<TextView>(R.id.add_return_tv)!!.setOnClickListener { view -> onReturnClick(view) }
    }

    /**
     * Only stores the values. The views pick them up at the next doAfterShow, so calling this
     * while the popup is open changes nothing on screen until it is shown again.
     */
    fun setData(cover: String, marksOn: Boolean,wuhenOn:Boolean,zhuidingOn:Boolean) {
        this.cover = cover
        this.marksOn = marksOn
        this.wuhenOn = wuhenOn
        this.zhuidingOn = zhuidingOn
    }
}
