/*
 * Shows a fan-level badge as small white 12sp text with fixed padding, set up once in init.
 * setLevel then sets the name, the visibility and the background for a given level. Levels 11 to
 * 13 get their own drawables, while lower levels share one rounded shape tinted with a color for
 * each level.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources
import app.maybe.dp
import app.maybe.hasText

class CustomLevelView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    /**
     * These style settings are applied only here, so they stay the same across repeated setLevel
     * calls.
     */
    init {
        includeFontPadding = false
        textSize = 12f
        setTextColor(SkinResources.getColor(R.color.common_white))
        setPadding(6.dp, 1.dp, 6.dp, 1.dp)
    }


    /**
     * An empty name hides the view whatever the level.
     */
    fun setLevel(level: Int, name: String) {
        text = name
        // The background is still updated when the view is hidden, so it is already correct if a
        // later call shows it again.
        visibility = if (name.hasText()) VISIBLE else GONE
        // Levels 11 to 13 use their own drawables; levels above 13 leave the background unchanged.
        if (level >= 11) {
            when (level) {
                11 -> {
                    setBackgroundResource(R.drawable.common_bg_fan_level_11)
                }
                12 -> {
                    setBackgroundResource(R.drawable.common_bg_fan_level_12)
                }
                13 -> {
                    setBackgroundResource(R.drawable.common_bg_fan_level_13)
                }
            }
        } else {
            setBackgroundResource(R.drawable.common_shape_radius5_bg)
            // Level 0, negative levels and any level not listed fall back to the level 1 color.
            // Example: setLevel(0, "Fan") gives a badge tinted like level 1.
            val colorId = when (level) {
                1 -> R.color.common_fans_level_1
                2 -> R.color.common_fans_level_2
                3 -> R.color.common_fans_level_3
                4 -> R.color.common_fans_level_4
                5 -> R.color.common_fans_level_5
                6 -> R.color.common_fans_level_6
                7 -> R.color.common_fans_level_7
                8 -> R.color.common_fans_level_8
                9 -> R.color.common_fans_level_9
                10 -> R.color.common_fans_level_10
                else -> R.color.common_fans_level_1
            }
            val color: Int = SkinResources.getColor(colorId)
            // mutate() keeps the tint from spreading to other views that share this drawable
            // resource.
            background.mutate().setTint(color)
        }

    }
}
