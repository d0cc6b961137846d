/*
 * Shows an invite card in a bottom sheet with the user's avatar, nickname and a QR code of the
 * invite code, and lets the user save the card as an image. The binding is created in
 * addInnerContent, so onCreate and doAfterShow can use it. onCreate sets the fixed texts and click
 * handlers once. doAfterShow fills the user fields from mInviteData each time the sheet is shown.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bean.InviteData
import app.datetime.QrCodeUtils
import app.datetime.ViewBitmapUtils
import app.maybe.DpUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulemy.databinding.MyDialogInviteCenterBinding

class InviteCenterDialog(context: Context) : BottomPopupView(context) {
    /**
     * Must be set before the sheet is shown; if it is null at that point, the avatar, name and QR
     * code stay empty.
     */
    var mInviteData: InviteData? = null
    lateinit var binding: MyDialogInviteCenterBinding

    override fun addInnerContent() {
        // Inflates the view binding straight into the popup container
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        binding = MyDialogInviteCenterBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, bottomPopupContainer, true) as MyDialogInviteCenterBinding
    }

    override fun doAfterShow() {
        super.doAfterShow()
        binding.run {
            mInviteData?.run {
                ivHead.loadFile(context, userHead)
                tvName.text = userNickname
                // The QR code is drawn as a 98 dp by 98 dp square from the invite code.
                ivCode.setImageBitmap(
                    QrCodeUtils.createImage(
                        inviteCode,
                        DpUtils.dp(98),
                        DpUtils.dp(98),
                        null
                    )
                )
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            (titleTv.background.mutate() as? GradientDrawable)?.setStroke(DpUtils.dp(1), SkinResources.getColor(R.color.common_colorPrimary))
            titleTv.text = "${AppUtils.getAppName()}喊您来读书啦"
            contentTv.text = "邀请您使用${AppUtils.getAppName()}!一个有趣\n的阅读社区，新用户还有专属奖励哦~"
            ivClose.setOnClickListener { dismiss() }
            tvSave.setOnClickListener {
                // Renders the llContent view to a bitmap and writes it to the album as JPEG, then
                // shows the toast and closes the sheet.
                ImageUtils.save2Album(ViewBitmapUtils.loadBitmapFromViewBySystem(llContent), Bitmap.CompressFormat.JPEG)
                ToastUtils.showShort("已保存至相册")
                dismiss()
            }
        }
    }
}
