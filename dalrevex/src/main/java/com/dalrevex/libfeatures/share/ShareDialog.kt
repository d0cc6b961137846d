/*
 * Shows a bottom popup with four share targets and sends each tap to ShareManager, using the bean
 * in mShareBean. The layout is inflated into the popup container before onCreate wires the click
 * handlers. The two WeChat targets and Weibo first load the bean's image through Glide and share
 * when it arrives. QQ shares at once with only the image URL. Every handler dismisses the popup
 * straight away, so sharing finishes after it closes.
 */
package com.dalrevex.libfeatures.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.libfeatures.databinding.DialogShareLayoutBinding
import com.dalrevex.modulecommon.ext.ImageUrls

class ShareDialog(contenxt: Context) : BottomPopupView(contenxt) {
    lateinit var binding: DialogShareLayoutBinding

    /**
     * Inflates and attaches the layout to bottomPopupContainer; onCreate reads binding, so this
     * must run first.
     */
    override fun addInnerContent() {
        binding = DialogShareLayoutBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvWechat.setOnClickListener(::onSessionShareClick)
        binding.tvMoment.setOnClickListener(::onTimelineShareClick)
        binding.tvQq.setOnClickListener(::onQqShareClick)
        binding.tvWeibo.setOnClickListener(::onWeiboShareClick)
    }

    /**
     * Must be set before a tap; while null, every handler only dismisses.
     */
    var mShareBean: ShareBean? = null

    private fun onSessionShareClick(view: View) {
        loadBitmapAndShare { bean, bitmap ->
            ShareManager.shareToWx(bean, bitmap, false)
        }
    }

    private fun onTimelineShareClick(view: View) {
        loadBitmapAndShare { bean, bitmap ->
            ShareManager.shareToWx(bean, bitmap, true)
        }
    }

    /**
     * Needs no bitmap; nothing is shared unless the context is an Activity and a bean is set.
     */
    private fun onQqShareClick(view: View) {
        (context as? Activity)?.let {
            mShareBean?.let { bean ->
                ShareManager.shareToQq(it, bean)
            }
        }
        dismiss()
    }

    /**
     * The bitmap is dropped unshared if the context is not an Activity.
     */
    private fun onWeiboShareClick(view: View) {
        loadBitmapAndShare { bean, bitmap ->
            (context as? Activity)?.let {
                ShareManager.shareToWeibo(it, bean, bitmap)
            }
        }
    }

    /**
     * The bean's imagUrl is a path appended to IMAGE_BASE_URL. Only onResourceReady is overridden,
     * so a failed load shares nothing.
     */
    private fun loadBitmapAndShare(action: (ShareBean, Bitmap) -> Unit) {
        mShareBean?.let { bean ->
            Glide.with(context)
                .asBitmap()
                .load(ImageUrls.IMAGE_BASE_URL + bean.imagUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The share methods recycle the bitmap they get, so they are handed this
                        // copy rather than Glide's own resource.
                        val bitmap = resource.copy(Bitmap.Config.ARGB_4444, true)
                        action(bean, bitmap)
                    }
                })
        }
        // Runs before the image arrives; the callback still holds the captured bean.
        dismiss()
    }
}
