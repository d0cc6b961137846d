package com.dalrevex.modulecommon.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.databinding.CommonLayoutBaseToolbarBinding

/**
 * The pages' title bar: a back button that finishes the page, the title, and the optional left
 * and right buttons of common_layout_base_toolbar. The base pages place their state view below it.
 */
class CommonTitleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding = CommonLayoutBaseToolbarBinding.inflate(LayoutInflater.from(context), this)

    init {
        minHeight = resources.getDimensionPixelSize(R.dimen.common_bar_height)
        binding.backIbtn.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: CharSequence?) {
        binding.titleTv.text = title
    }

    fun setLineVisible(visible: Boolean) {
        binding.dividerView.visibility = if (visible) VISIBLE else GONE
    }

    /** Shows the right-hand text button and runs [listener] on a tap. */
    fun setOnRightTextViewClickListener(listener: OnClickListener) {
        binding.rightTv.visibility = VISIBLE
        binding.rightTv.setOnClickListener(listener)
    }

    /** Replaces the back button's finishing the page with [listener]. */
    fun setOnLeftImageClickListener(listener: OnClickListener) {
        binding.backIbtn.setOnClickListener(listener)
    }

    fun setLeftSrcImageResource(resId: Int) {
        binding.backIbtn.setImageResource(resId)
    }
}
