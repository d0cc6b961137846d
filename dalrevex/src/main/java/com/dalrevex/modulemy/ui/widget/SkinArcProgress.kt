/*
 * An ArcProgress whose finished-arc color and background follow the current skin. The constructor
 * reads the arc attributes, resolves them through applySkin and then recycles the attribute array.
 * Later applySkin calls reuse the color resource id cached from that first read.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.github.lzyzsd.circleprogress.ArcProgress
import com.github.lzyzsd.circleprogress.R
import com.dalrevex.modulecommon.utils.SkinResources
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

/**
 * 弧形进度条
 */
class SkinArcProgress : ArcProgress, SkinCompatSupportable {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ArcProgress,
            defStyleAttr,
            0
        )
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
        // This call must come before recycle. The first applySkin reads finishColorRes, whose lazy
        // value comes from typedArray and stays cached afterwards.
        applySkin()
        typedArray.recycle()

    }

    private val finishColorRes by lazy {
        // Falls back to 0 when arc_finished_color is not set in the XML.
        typedArray.getResourceId(
            R.styleable.ArcProgress_arc_finished_color,
            0
        )
    }
    private val backgroundTintHelper by lazy { SkinCompatBackgroundHelper(this) }
    private lateinit var typedArray: TypedArray

    override fun applySkin() {
        backgroundTintHelper.applySkin()
        finishedStrokeColor = SkinResources.getColor(finishColorRes)
    }
}
