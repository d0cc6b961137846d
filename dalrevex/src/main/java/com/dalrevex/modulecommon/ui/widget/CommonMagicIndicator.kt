/*
 * Tab indicator for a ViewPager2 that follows skin changes. bind builds a
 * MagicIndexCommonNavigator, or reuses the one passed in, giving it the titles and a handler that
 * moves the pager to the tapped index. It then installs the navigator and links the pager through
 * bindViewPager. applySkin refreshes the stored navigator and the background, which the tint
 * helper tracks through loadFromAttributes and setBackgroundResource.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.dalrevex.modulecommon.ext.bindViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class CommonMagicIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MagicIndicator(context, attrs), SkinCompatSupportable {

    private val backgroundTintHelper: SkinCompatBackgroundHelper by lazy {
        SkinCompatBackgroundHelper(this)
    }


    init {
        // Reads the skinnable background from the XML attributes; creating the lazy helper here
        // makes it exist from construction.
        backgroundTintHelper.loadFromAttributes(attrs, 0)
    }

    /**
     * Null until bind, so applySkin then refreshes only the background.
     */
    private var navigator: MagicIndexCommonNavigator? = null

    private fun obtainNavigator(
        viewpager2: ViewPager2,
        list: List<String>,
        navigator: MagicIndexCommonNavigator? = null
    ) = (navigator ?: MagicIndexCommonNavigator(context)).apply {
        // A navigator passed in has its titles and click handler overwritten.
        mTitleList = list
        mBlock = { index ->
            viewpager2.setCurrentItem(index)
        }
    }

    override fun applySkin() {
        navigator?.applySkin()
        backgroundTintHelper.applySkin()
    }


    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Records the new resource id so a later skin change reloads this background.
        backgroundTintHelper.onSetBackgroundResource(resId)
    }

    fun bind(
        viewpager2: ViewPager2,
        list: List<String>,
        navigator: MagicIndexCommonNavigator? = null,
        onPageSelected: ((Int) -> Unit)? = null
    ) {
        val obtained = obtainNavigator(viewpager2, list, navigator)
        this.navigator = obtained
        setNavigator(obtained)
        bindViewPager(viewpager2, onPageSelected)
    }
}
