/*
 * Wraps a QMUIRelativeLayout so its background follows skin changes. The background is read from
 * XML attributes once in init, then reloaded by the helper each time applySkin runs.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class SkinQMUIRelativeLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QMUIRelativeLayout(
    context,
    attrs,
    defStyleAttr
), SkinCompatSupportable {
    private val mBackgroundTintHelper by lazy {
        SkinCompatBackgroundHelper(
            this
        )
    }

    init {
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun applySkin() {
        mBackgroundTintHelper.applySkin()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Calling the helper after super makes a later applySkin reload this resource rather than
        // the XML one.
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }
}
