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

    val mBackIbtn get() = binding.backIbtn
    val mRightIbtn get() = binding.rightIbtn
    val mRightIbtn2 get() = binding.rightIbtn2
    val mRightIbtn3 get() = binding.rightIbtn3
    val mRightIbtn4 get() = binding.rightIbtn4
    val mRightTextView get() = binding.rightTv
    val mLeftImage get() = binding.leftImage
    val mLeftTv get() = binding.leftTv

    init {
        minHeight = resources.getDimensionPixelSize(R.dimen.common_bar_height)
        binding.backIbtn.setOnClickListener { (context as? Activity)?.finish() }
        val styled = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBarView)
        if (styled.hasValue(R.styleable.CommonTitleBarView_common_rightSrc)) {
            setRightImage(binding.rightIbtn, styled.getResourceId(R.styleable.CommonTitleBarView_common_rightSrc, 0))
        }
        binding.titleTv.text = styled.getText(R.styleable.CommonTitleBarView_common_title)
        styled.getText(R.styleable.CommonTitleBarView_common_rightText)?.let { setRightText(it) }
        styled.recycle()
    }

    /** Shows the right-hand image button with [resId]; null hides it. */
    fun setRightSrcImageResource(resId: Int?) = setRightImage(binding.rightIbtn, resId)

    fun setOnRightSrcViewClickListener(listener: OnClickListener) {
        binding.rightIbtn.setOnClickListener(listener)
    }

    /** Shows the right-hand text button with [text]. */
    fun setRightText(text: CharSequence?) {
        binding.rightTv.visibility = VISIBLE
        binding.rightTv.text = text
    }

    /** Shows the text button left of the title with [text]. */
    fun setLeftTitle(text: CharSequence?) {
        binding.leftTv.visibility = VISIBLE
        binding.leftTv.text = text
    }

    /** Shows [text] under the title; an empty one hides the line. */
    fun setSmallTitle(text: CharSequence?) {
        binding.smallTitleTv.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        binding.smallTitleTv.text = text
    }

    /** Shows the right-hand image buttons (2 to 4 stand left of the first) with [resId]; null hides them. */
    fun setRightSrcImageResource2(resId: Int?) = setRightImage(binding.rightIbtn2, resId)

    fun setRightSrcImageResource3(resId: Int?) = setRightImage(binding.rightIbtn3, resId)

    fun setRightSrcImageResource4(resId: Int?) = setRightImage(binding.rightIbtn4, resId)

    private fun setRightImage(button: android.widget.ImageButton, resId: Int?) {
        button.visibility = if (resId == null) GONE else VISIBLE
        resId?.let { button.setImageResource(it) }
    }

    fun setTitle(title: CharSequence?) {
        binding.titleTv.text = title
    }

    fun setTitleColor(color: Int) {
        binding.titleTv.setTextColor(color)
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
