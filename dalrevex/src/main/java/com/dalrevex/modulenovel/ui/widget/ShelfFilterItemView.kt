/*
 * Builds a horizontal filter row with a name that fills the free width and a count at the right
 * end. initViews creates the layout once; bindItem can then be called again and again, for
 * instance on a recycled row. bindItem copies the selected flag to the row and both texts so that
 * their selectors agree. A count of exactly zero turns the row gray and disables it; any other
 * count restores the normal colour lists and background. Both branches set the text colours, the
 * background and the enabled flag, so no state is left over from an earlier bind.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import app.maybe.dp
import skin.support.widget.SkinCompatLinearLayout
import skin.support.widget.SkinCompatTextView

class ShelfFilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both text views are created lazily, on first use in initViews, and share the same 13sp size
     * and vertical centring.
     */
    private val nameTextView by lazy {
        SkinCompatTextView(context).apply {
            textSize = 13f
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    private val countTextView by lazy {
        SkinCompatTextView(context).apply {
            textSize = 13f
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    init {
        initViews(context, attrs, defStyleAttr)
    }

    private fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(10.dp, 0, 10.dp, 0)
        // Starts with the same background the non-zero branch of bindItem sets.
        background = SkinResources.getDrawable(R.drawable.novel_selector_gray_primary_radius5_bg)
        // Width 0 with weight 1 and height -1 (MATCH_PARENT) let the name stretch over all free
        // width, so the count keeps its natural width at the right end.
        addView(nameTextView, LinearLayout.LayoutParams(0, -1, 1f))
        addView(countTextView)
    }

    /**
     * 显示内容(count==0时,灰色不可点击)
     */
    fun bindItem(
        content: String,
        count: Int,
        selected: Boolean = false
    ) {
        isSelected = selected
        nameTextView.isSelected = selected
        countTextView.isSelected = selected
        // Only exactly 0 takes this branch; a negative count is shown as enabled.
        if (count == 0) {
            nameTextView.setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
            countTextView.setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
            setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_shape_radius5_bg_grayf0)
            // A disabled row does not perform clicks, so a click listener on it is not triggered
            // while the count is 0.
            isEnabled = false
        } else {
            isEnabled = true
            nameTextView.setTextColor(SkinResources.getColorStateList(com.dalrevex.modulecommon.R.color.common_selector_primary_gray_color))
            countTextView.setTextColor(SkinResources.getColorStateList(com.dalrevex.modulecommon.R.color.common_selector_primary_gray_color))
            setBackgroundResource(R.drawable.novel_selector_gray_primary_radius5_bg)
        }
        nameTextView.text = content
        // The count always shows as plain digits, so a disabled row still shows "0".
        countTextView.text = count.toString()
    }

}
