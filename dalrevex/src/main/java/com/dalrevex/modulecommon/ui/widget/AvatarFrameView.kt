/*
 * Stacks a cropped avatar image and an optional frame image in one FrameLayout. The view measures
 * itself at 1.4 times the size it is given, while the avatar is scaled to 0.71, so the avatar
 * stays close to the requested size and the frame fills the larger area around it. The frame view
 * is created and added on the first setFrameSrc, after the avatar, so it draws on top. bind sets
 * both images and, when a user id is given, opens that user's centre on tap.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.config.AccountManager
import com.dalrevex.modulecommon.ext.loadFile

class AvatarFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {


    val avatarImageView: ImageFilterView
        get() = avatarView

    private val avatarView: ImageFilterView = ImageFilterView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        // Seen as a plain disc until the picture loads, or when it doesn't.
        setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_shape_avatar_placeholder)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    val frameImageView: ImageFilterView
            by lazy {
                ImageFilterView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                }
            }

    private var frameAdded = false

    init {
        // 1.4 × 0.71 ≈ 0.99: a 100 px request makes this view 140 px and the avatar draws at about
        // 99 px.
        avatarView.scaleX = 0.71f
        avatarView.scaleY = 0.71f
        addView(avatarView)
    }

    fun bind(avatarUrl: String?, frameUrl: String?, userId: Int? = null) {
        setAvatarSrc(avatarUrl)
        setFrameSrc(frameUrl)
        // Without a userId no listener is set, and a listener from an earlier bind stays in place.
        userId?.let {
            setOnClickListener {
                AccountManager.openUserCenter(userId)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures 1.4 times the given size; the avatar inside is scaled down to 0.71
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Both specs are forced to EXACTLY, so the parent's mode (AT_MOST, UNSPECIFIED) is
        // ignored.
        val width = (parentWidth * 1.4).toInt()
        val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val heightSpec =
            MeasureSpec.makeMeasureSpec((parentHeight * 1.4).toInt(), MeasureSpec.EXACTLY)
        // The corner radius is recomputed from the enlarged width on every measure pass.
        avatarView.round = width.toFloat()
        super.onMeasure(widthSpec, heightSpec)
    }

    fun setAvatarForeground(drawable: Drawable?) {
        avatarView.foreground = drawable
    }

    fun setAvatarSrc(url: String?) {
        // A null url is passed on as an empty string.
        avatarView.loadFile(context, url ?: "")
    }

    fun setFrameSrc(url: String?) {
        // The flag keeps the lazily built frame view from being added twice, which would throw
        // because it already has a parent.
        if (!frameAdded) {
            addView(frameImageView)
            frameAdded = true
        }
        frameImageView.loadFile(context, url)
    }
}
