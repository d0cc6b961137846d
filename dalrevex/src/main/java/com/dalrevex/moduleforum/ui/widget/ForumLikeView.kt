/*
 * A like counter shown as text with a like icon: a tap sends a like or unlike request for the
 * bound target id, and only after the server answers with code 200 does the view flip its selected
 * state and move the shown count by one. bind must run before any tap, since the click path reads
 * the target id, the selected state and the number held in the text. The count lives only in the
 * view's text, so a numeric string must always be there.
 */
package com.dalrevex.moduleforum.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.maybe.DpUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.moduleforum.logic.ForumRepository
import skin.support.widget.SkinCompatTextView

class ForumLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    SkinCompatTextView(context, attrs, defStyle) {

    private var likeTargetId = 0

    init {
        initView(context)
    }

    companion object {

        private fun onLikeSuccess(likeView: ForumLikeView) {
            likeView.toggleLikeState()
        }

        private fun handleClick(likeView: ForumLikeView, context: Context, view: View) {
            // The operation code depends on the state before the request: a selected view sends 2
            // and an unselected one sends 1.
            val operation = if (likeView.isSelected) 2 else 1
            ForumRepository
                .threadLike(likeView.likeTargetId, operation)
                .observe(context as AppCompatActivity) { result ->
                    val success = result.getOrNull()?.code == 200
                    if (success) {
                        // 点赞成功
                        onLikeSuccess(likeView);
                    }
                }
        }

    }

    private fun toggleLikeState() {
        // The state is flipped before the count is computed, so the new state picks the direction.
        // For example, text "7" becoming selected shows "8", and becoming unselected from "8"
        // shows "7"; text that isn't an integer throws here.
        isSelected = !isSelected
        val count = if (isSelected) {
            text.toString().toInt() + 1
        } else {
            text.toString().toInt() - 1
        }
        text = count.toString()
    }

    private fun initView(context: Context) {
        gravity = Gravity.CENTER_VERTICAL
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_selector_like_icon, 0, 0, 0)
        compoundDrawablePadding = DpUtils.dp2px(3)
        setTextColor(SkinResources.getColor(R.color.common_title_gray_color2))
        textSize = 12F
        // The listener keeps the constructor's context, which handleClick later casts to an
        // activity.
        setOnClickListener { handleClick(this, context, it) }
    }

    fun bind(targetId: Int, count: Int, selected: Boolean) {
        text = count.toString()
        likeTargetId = targetId
        isSelected = selected
    }
}
