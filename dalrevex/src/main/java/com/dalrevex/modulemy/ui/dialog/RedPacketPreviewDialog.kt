/*
 * Plain dialog that previews a red packet: the sender's avatar with its frame, the remind text, a
 * link to the claim log and an open button. All views are set up during construction, and the open
 * action is supplied later through setClickListener. markAsGrabbed turns the open button into a
 * grey, unclickable state, at construction for a finished packet or later when a caller invokes
 * it.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.bean.RedPacketBean
import app.maybe.DpUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView

class RedPacketPreviewDialog(
    context: Context,
    private val redPacketBean: RedPacketBean
) : AppCompatDialog(context, R.style.common_dialog) {

    init {
        initView()
    }

    /**
     * This field is declared after the init block, so its null initializer runs after initView. A
     * listener must therefore be set with setClickListener once the dialog is constructed.
     */
    private var clickListener: (() -> Unit)? = null

    private lateinit var tvOpen: TextView

    private fun initView() {
        val contentView =
            LayoutInflater.from(context).inflate(com.dalrevex.modulemy.R.layout.my_dialog_red_packet_preview, null)
        addContentView(contentView, ViewGroup.LayoutParams(DpUtils.dp(264),
            DpUtils.dp(396)))
        setCanceledOnTouchOutside(false)

        tvOpen = contentView.findViewById<TextView>(com.dalrevex.modulemy.R.id.tv_open_red_packet)!!

        contentView.findViewById<AvatarFrameView>(com.dalrevex.modulemy.R.id.avatar_frame_view)!!
            .bind(redPacketBean.user?.userHead, redPacketBean.user?.avatarFrameImage)
        contentView.findViewById<TextView>(com.dalrevex.modulemy.R.id.tv_title)!!.text = redPacketBean.remind

        contentView.findViewById<TextView>(com.dalrevex.modulemy.R.id.tv_see_luck)!!.setOnClickListener {
            ARouter.getInstance()
                .build("/my/activity/red_packet_log_list")
                .withInt("mRedPacketId", redPacketBean.redPacketId)
                .navigation()
        }

        contentView.findViewById<ImageView>(com.dalrevex.modulemy.R.id.btn_close)!!
            .setOnClickListener { dismiss() }

        // The lambda reads clickListener at click time, so a listener set later still takes
        // effect.
        tvOpen.setOnClickListener { clickListener?.invoke() }

        // A null isFinish counts as not finished.
        if (redPacketBean.isFinish == true) {
            // This runs after the open button's setOnClickListener, which makes the view
            // clickable, so the isClickable false set here is not undone.
            markAsGrabbed()
        }
    }

    fun setClickListener(onClick: () -> Unit) {
        this.clickListener = onClick
    }

    fun markAsGrabbed() {
        tvOpen.text = "已抢完"
        tvOpen.setTextColor(Color.parseColor("#A5A5A5"))
        tvOpen.isClickable = false
    }
}
