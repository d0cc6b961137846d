/*
 * Shows a like count next to a selectable like icon and sends a request to the server when the
 * view is tapped. bind sets the shown count, the target and the request type. A click passes these
 * to MessageRepository.getNoticeLike and observes the result in the hosting activity. Only a
 * result with code 200 flips the selected state and moves the count by one.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulemy.logic.repository.MessageRepository
import app.maybe.toPx

/**
 * 消息通知点赞
 */
class NoticeNewsLikeView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Stays 0 until bind is called, and a click sends whatever value it holds.
     */
    private var targetId = 0
    private var secondaryType = false
    fun bind(targetId: Int, likeCount: Int, isLike: Boolean, secondaryType: Boolean = false) {
        text = likeCount.toString()
        this.targetId = targetId
        this.secondaryType = secondaryType
        isSelected = isLike
    }

    /**
     * 切换点赞状态并更新点赞数
     */
    private fun toggleLike() {
        isSelected = !isSelected
        // Works on the shown text, so the text must be an integer as set by bind: an unselected
        // "5" becomes a selected "6", and the next toggle turns it back into "5".
        text = if (isSelected) {
            (text.toString().toInt() + 1).toString()
        } else {
            (text.toString().toInt() - 1).toString()
        }
    }

    private fun initView(context: Context) {
        gravity = Gravity.CENTER_VERTICAL
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_selector_like_icon, 0, 0, 0)
        compoundDrawablePadding = toPx(3)
        setTextColor(SkinResources.getColor(R.color.common_title_gray_color2))
        textSize = 12f
        setOnClickListener {
            MessageRepository.getNoticeLike(
                if (secondaryType) 2 else 1,
                targetId,if (!isSelected) 1 else 2
            ).observe(context as AppCompatActivity) {
                if (it.getOrNull()?.code == 200) {
                    toggleLike()
                }
            }
        }
    }
}
