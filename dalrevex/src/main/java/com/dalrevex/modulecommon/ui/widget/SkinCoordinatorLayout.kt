/*
 * Adds skin support to a CoordinatorLayout's background. A SkinCompatBackgroundHelper reads the
 * background from the XML attributes during construction. It reloads that background whenever
 * applySkin is called.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class SkinCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(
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
        // Recording resId lets the next applySkin reload this resource for the active skin.
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }
}
