/*
 * Shows a five-stage progress track of five dots, five labels and eight line segments, all from
 * the generated binding. setProgress(step) marks labels and dots 0 through step as selected, plus
 * a number of leading lines that depends on step. The drawables and colour selectors then draw the
 * selected and unselected looks.
 */
package com.dalrevex.modulemall.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallViewRefundGoodsBinding

class RefundGoodsView : LinearLayout {

    val binding: MallViewRefundGoodsBinding

    /**
     * 小圆点
     */
    private val douts by lazy {
        listOf(
            binding.progress0Image,
            binding.progress1Image,
            binding.progress2Image,
            binding.progress3Image,
            binding.progress4Image,
        )
    }

    /**
     * 文字
     */
    private val textViews by lazy {
        listOf(
            binding.tvProgress0Text,
            binding.tvProgress1Text,
            binding.tvProgress2Text,
            binding.tvProgress3Text,
            binding.tvProgress4Text,
        )
    }

    /**
     * 线
     */
    private val lines by lazy {
        listOf(
            binding.line0View,
            binding.line1View,
            binding.line2View,
            binding.line3View,
            binding.line4View,
            binding.line5View,
            binding.line6View,
            binding.line7View,
        )
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With attachToParent true, the layout's views become children of this LinearLayout.
        binding = MallViewRefundGoodsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setCurText(step: Int) {
        textViews.forEachIndexed { index, _ ->
            textViews[index].isSelected = true
            // This returns from setCurText, not just the lambda, so labels 0 through step end up
            // selected. Labels selected earlier are never cleared.
            if (step == index) return
        }
    }

    private fun setCurDout(step: Int) {
        douts.forEachIndexed { index, _ ->
            douts[index].setImageResource(R.drawable.mall_bg_progress_dout)
            douts[index].isSelected = false
        }
        // All dots were reset just above, and now only the first dot gets the stroke drawable.
        douts[0].setImageResource(R.drawable.mall_bg_progress_stroke)

        douts.forEachIndexed { index, _ ->
            if (index == 0) return@forEachIndexed
            if (index == step) {
                douts[index].setImageResource(R.drawable.mall_bg_progress_dout)
                douts[index].isSelected = true
            }
        }

        // Selects dots 0 through step, then leaves the method. If step is outside 0..4, every dot is
        // selected.
        douts.forEachIndexed { index, _ ->
            douts[index].isSelected = true
            if (step == index) return
        }
    }

    private fun setCurLine(lastLine: Int) {
        lines.forEachIndexed { index, _ ->
            lines[index].isSelected = true
            if (lastLine == index) return
        }
    }

    private fun setLineIndex(step: Int) {
        when (step) {
            0 -> {
                setCurLine(0)
            }

            1 -> {
                setCurLine(1)
            }

            2 -> {
                setCurLine(3)
            }

            3 -> {
                setCurLine(5)
            }

            4 -> {
                setCurLine(7)
            }
        }
    }


    /**
     * Labels, dots and lines are each updated from the same step, and their order does not change
     * the result.
     */
    fun setProgress(step: Int) {
        setCurText(step)
        setCurDout(step)
        setLineIndex(step)
    }

}
