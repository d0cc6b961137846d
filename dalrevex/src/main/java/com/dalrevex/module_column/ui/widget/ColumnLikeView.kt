package com.dalrevex.module_column.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import app.maybe.DpUtils
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources
import skin.support.widget.SkinCompatTextView

/** A column comment's like count; a tap likes the comment, or takes the like back. */
class ColumnLikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SkinCompatTextView(context, attrs) {
    private var postId = 0

    init {
        gravity = Gravity.CENTER_VERTICAL
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_selector_like_icon, 0, 0, 0)
        compoundDrawablePadding = DpUtils.dp2px(3)
        setTextColor(SkinResources.getColor(R.color.common_title_gray_color2))
        textSize = 12f
        setOnClickListener { onLikeClick() }
    }

    fun bind(postId: Int, count: Int, liked: Boolean) {
        this.postId = postId
        text = count.toString()
        isSelected = liked
    }

    /** Sends 1 to like and 2 to take the like back; the count moves once the server agrees. */
    private fun onLikeClick() {
        val owner = context as? LifecycleOwner ?: return
        ColumnRepository.likeColumn("post", if (isSelected) 2 else 1, null, postId).observe(owner) { result ->
            if (result.getOrNull() != null) {
                isSelected = !isSelected
                text = (text.toString().toInt() + if (isSelected) 1 else -1).toString()
            }
        }
    }
}
