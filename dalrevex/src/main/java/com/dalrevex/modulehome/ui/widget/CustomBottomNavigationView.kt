/*
 * Bottom navigation bar that reloads its text colors, background and four tab icons from
 * SkinResources whenever the skin changes. The constructor reads background attributes into a
 * SkinCompatBackgroundHelper and applies the current skin once, and later skin switches call
 * applySkin again.
 */
package com.dalrevex.modulehome.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulehome.R
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class CustomBottomNavigationView : BottomNavigationView, SkinCompatSupportable {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
        applySkin()
    }

    /**
     * Created on first use with this view as its target; the constructor body reaches it after
     * property initializers have run.
     */
    private val backgroundTintHelperLazy = lazy { SkinCompatBackgroundHelper(this) }
    private val mBackgroundTintHelper by backgroundTintHelperLazy

    override fun applySkin() {
        itemTextColor = SkinResources.getColorStateList(R.color.home_selector_bottom_colors)
        mBackgroundTintHelper.applySkin()
        // Indices 0 to 3 are each paired with a fixed selector drawable, so the menu must hold at
        // least four items in this order.
        menu.getItem(0)
            .setIcon(SkinResources.getDrawable(R.drawable.home_selector_bottom_shelf))
        menu.getItem(1)
            .setIcon(SkinResources.getDrawable(R.drawable.home_selector_bottom_recommend))
        menu.getItem(2)
            .setIcon(SkinResources.getDrawable(R.drawable.home_selector_bottom_forum))
        menu.getItem(3).setIcon(SkinResources.getDrawable(R.drawable.home_selector_bottom_mine))
    }

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        // Passing the id to the helper lets a later applySkin reload this background for the
        // active skin.
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }
}
