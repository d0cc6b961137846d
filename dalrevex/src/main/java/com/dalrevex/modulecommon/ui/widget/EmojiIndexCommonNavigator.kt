/*
 * Builds a MagicIndicator navigator whose tabs are image views, one per URL in imageUrls, with no
 * visible indicator line. A new adapter is created each time the navigator attaches to an
 * indicator. A tap on tab i reports i through onIndexSelected.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class EmojiIndexCommonNavigator(
    context: Context, private val imageUrls: List<String>, private val onIndexSelected: (Int) -> Unit
) : CommonNavigator(context) {

    override fun onAttachToMagicIndicator() {
        super.onAttachToMagicIndicator()
        // scrollPivotX is a fraction of the navigator width, so 0.9 biases tab scrolling toward
        // the right edge.
        scrollPivotX = .9f
        adapter = object : CommonNavigatorAdapter() {
            // The item count matches imageUrls.size, so every index passed to getTitleView stays inside
            // imageUrls.
            override fun getCount(): Int {
                return imageUrls.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // A zero line height keeps an indicator object in place but draws no line.
                    lineHeight = 0f
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ImagePagerView(context).apply {
                    this.imageUrl = imageUrls[index]
                    setOnClickListener {
                        // Selection is reported only through this click, and the caller decides
                        // what the index means.
                        onIndexSelected(index)
                    }
                }
            }
        }
    }

}
