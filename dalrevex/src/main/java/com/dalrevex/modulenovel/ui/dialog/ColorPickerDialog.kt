/*
 * Bottom popup that pairs a color panel with a brightness strip: picking on the panel retints the
 * strip and reports the color, moving the strip reports its adjusted color, and reset calls back
 * then closes.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.ui.widget.fontcolor.FontBrightnessGradientView
import com.dalrevex.modulenovel.ui.widget.fontcolor.FontColorGradientView

class ColorPickerDialog(context: Context) : BottomPopupView(context) {

    /**
     * Receives each color picked on the panel or the strip; while it is null, picks are dropped.
     */
    var mColorSelected: ((Int) -> Unit)? = null

    var resetClickListener: (() -> Unit)? = null

    private val fontColorView by lazy {
        findViewById<FontColorGradientView>(R.id.color_picker_panel)!!
    }

    private val brightnessGradientView by lazy {
        findViewById<FontBrightnessGradientView>(R.id.color_picker_bright)!!
    }

    override fun getImplLayoutId(): Int {
        return R.layout.novel_layout_color_picker
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.reset_tv)!!.setOnClickListener {
            resetClickListener?.invoke()
            dismiss()
        }

        brightnessGradientView.setPointerDrawable(R.mipmap.color_point_icon)

        // Feeds the panel color into the strip so later brightness changes start from that color.
        fontColorView.setOnColorChangedListener { _, color ->
            brightnessGradientView.setColor(color)
            mColorSelected?.invoke(color)
        }

        brightnessGradientView.setOnColorChangedListener { _, color ->
            mColorSelected?.invoke(color)
        }
    }
}
