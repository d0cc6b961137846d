/*
 * Shows a bottom sheet with four invite actions: open an invite center popup, or share an invite
 * through WeChat, QQ or Weibo. Each button fetches invite data from UserRepository and observes
 * the result, and only a successful result goes on. The three share paths load the share image
 * with Glide and copy it. They then write the fetched invite URL into the one shared ShareBean and
 * pass it to ShareManager. addInnerContent must run before onCreate, because binding is assigned
 * there and read in onCreate.
 */
package com.dalrevex.modulemy.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareManager
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulemy.databinding.MyDialogInviteBottomBinding
import com.dalrevex.modulemy.logic.repository.UserRepository

/**
 * The QQ and Weibo shares, and finishing on dismiss, need an Activity context. With any other
 * context, the safe casts skip those steps.
 */
class InviteBottomDialog(context: Context) : BottomPopupView(context) {
    /**
     * The title and description are fixed, and the link starts empty. Each share writes the
     * fetched invite URL into it before sharing.
     */
    private val mShareBean by lazy {
        ShareBean(
            AppUtils.getAppName() + "喊你来读书啦！",
            "邀请您使用${AppUtils.getAppName()}!一个有趣的阅读社区，新用户还有专属奖励哦~",
            "",
            "${ImageUrls.baseUrl}/activity/icon_invite_share.png",
            0
        )
    }

    /**
     * Created on the first center click and reused after that.
     */
    private val mInviteCenterDialog by lazy {
        InviteCenterDialog(context)
    }

    /**
     * Assigned in addInnerContent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MyDialogInviteBottomBinding

    override fun addInnerContent() {
        // Passing true attaches the inflated layout directly to bottomPopupContainer.
        binding = MyDialogInviteBottomBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    // Closing the dialog also finishes the hosting activity.
    override fun dismiss() {
        super.dismiss()
        (context as? Activity)?.finish()
    }

    /**
     * Listeners are attached only here, after addInnerContent has filled binding.
     */
    override fun onCreate() {
        super.onCreate()
        binding.tvPic.setOnClickListener {
            onCenterClick(it)
        }
        binding.tvWechat.setOnClickListener {
            onShareCardClick(it)
        }
        binding.tvQq.setOnClickListener {
            onShareLinkClick(it)
        }
        binding.tvWeibo.setOnClickListener {
            onShareImageClick(it)
        }
    }


    private fun onCenterClick(view: View) {
        // Each click starts a new fetch and adds a new observer tied to this popup as lifecycle
        // owner.
        UserRepository.fetchInviteData()
            .observe(this) {
                // A failed follower request is dropped, and nothing is shown.
                it.getOrNull()?.let { data ->
                    XPopup.Builder(context)
                        .asCustom(mInviteCenterDialog.apply {
                            // The center dialog is built once and reused, so its invite data is
                            // replaced on every click before it is shown.
                            mInviteData = data.data
                        })
                        .show()
                }
            }
    }

    private fun onShareCardClick(view: View) {
        UserRepository.fetchInviteData()
            .observe(this) {
                // The share goes out only after the request succeeds and the image download
                // finishes.
                it.getOrNull()?.let { data ->
                    loadShareBitmap { shareBean, bitmap ->
                        shareBean.link = data.data.inviteUrl
                        // The link is set right before sharing because all three share paths write
                        // to the same ShareBean.
                        ShareManager.shareToWx(
                            shareBean,
                            bitmap,
                        )
                    }
                }
            }

    }

    private fun onShareLinkClick(view: View) {
        UserRepository.fetchInviteData()
            .observe(this) {
                it.getOrNull()?.let { data ->
                    loadShareBitmap { shareBean, bitmap ->
                        (context as? Activity)?.run {
                            shareBean.link = data.data.inviteUrl
                            ShareManager.shareToQq(
                                this,
                                shareBean,
                            )
                        }
                    }
                }
            }
    }

    private fun onShareImageClick(view: View) {
        UserRepository.fetchInviteData()
            .observe(this) {
                it.getOrNull()?.let { data ->
                    loadShareBitmap { shareBean, bitmap ->
                        (context as? Activity)?.run {
                            // As with QQ, nothing is shared to Weibo unless the context is an
                            // Activity.
                            shareBean.link = data.data.inviteUrl
                            ShareManager.shareToWeibo(
                                this,
                                shareBean,
                                bitmap,
                            )
                        }
                    }
                }
            }
    }

    private fun loadShareBitmap(callback: (ShareBean, Bitmap) -> Unit) {
        // This is the single lazily built ShareBean, so every share overwrites the link on this
        // same instance.
        val shareBean = mShareBean
        // Loads the image URL stored on the ShareBean. The callback runs only when Glide delivers
        // a bitmap, so a failed load shares nothing.
        Glide.with(context)
            .asBitmap()
            .load(mShareBean.imagUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Glide may reuse or recycle the bitmap it delivers, so the callback gets its
                    // own mutable copy. ARGB_4444 uses 2 bytes per pixel instead of 4, so a
                    // 500×500 image takes 500,000 bytes rather than 1,000,000.
                    val bitmap = resource.copy(Bitmap.Config.ARGB_4444, true)
                    callback(shareBean, bitmap)
                }
            })
    }
}
