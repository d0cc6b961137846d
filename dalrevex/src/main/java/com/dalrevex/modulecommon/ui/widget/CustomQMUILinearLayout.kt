/*
 * Adds skin switching to a QMUILinearLayout by passing its background through
 * SkinCompatBackgroundHelper. The helper reads the background attributes at construction, records
 * resource ids given to setBackgroundResource, and reapplies them when applySkin runs.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.layout.QMUILinearLayout
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class CustomQMUILinearLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : QMUILinearLayout(context, attrs, defStyleAttr), SkinCompatSupportable {
    override fun applySkin() {
        backgroundTintHelper.applySkin()
    }

    private val backgroundTintHelper by lazy { SkinCompatBackgroundHelper(this) }

    init {
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // This runs after super so the helper records the new id, which later applySkin calls
        // resolve again.
        backgroundTintHelper.onSetBackgroundResource(resId)
    }
}
