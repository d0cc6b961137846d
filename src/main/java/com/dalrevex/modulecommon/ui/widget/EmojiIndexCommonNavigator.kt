package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import xb.a
import xb.c_2
import xb.d

class EmojiIndexCommonNavigator(
    context: Context, private val imageUrls: List<String>, private val onIndexSelected: (Int) -> Unit
) : CommonNavigator(context) {

    override fun f() {
        super.f()
        scrollPivotX = .9f
        adapter = object : a() {
            // The item count matches imageUrls.size, so every index passed to c stays inside
            // imageUrls.
            override fun a(): Int {
                return imageUrls.size
            }

            override fun b(context: Context): c_2 {
                return LinePagerIndicator(context).apply {
                    // With zero height the line indicator takes up no visible space.
                    lineHeight = 0f
                }
            }

            override fun c(context: Context, index: Int): d {
                return ImagePagerView(context).apply {
                    this.imageUrl = imageUrls[index]
                    setOnClickListener {
                        // index is captured when the view is made, so a click always reports the
                        // position it was created for.
                        onIndexSelected(index)
                    }
                }
            }
        }
    }

}
