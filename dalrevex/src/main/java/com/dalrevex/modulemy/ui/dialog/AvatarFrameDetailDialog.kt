/*
 * Shows a centred popup describing one avatar frame: getImplLayoutId supplies the layout, and
 * onCreate fills in the frame image, title, remaining time and condition text from the bean passed
 * in, with a close button that dismisses it.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.bean.AvatarFrameBean
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemy.R

class AvatarFrameDetailDialog(
    context: Context,
    private val avatarFrameData: AvatarFrameBean
) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.my_dialog_avatar_frame_detail
    }

    override fun onCreate() {
        super.onCreate()
        // Each lookup uses !!, so every id read here must exist in that layout or onCreate throws.
        findViewById<ImageView>(R.id.btn_close)!!.setOnClickListener {
            dismiss()
        }
        val frameView = findViewById<ImageView>(R.id.iv_frame)!!
        frameView.loadFile(context, avatarFrameData.image)


        findViewById<TextView>(R.id.tv_title)!!.text = avatarFrameData.title

        findViewById<TextView>(R.id.tv_end_time)!!.text = "剩余时效：${avatarFrameData.ageing}"

        findViewById<TextView>(R.id.tv_tip)!!.text = avatarFrameData.getCondition

    }

}
