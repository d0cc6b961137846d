package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.maybe.dp2px
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources

/**
 * The page that stands in for content that could not be shown: nothing found, no network, a
 * server error, or an empty list. Pages inflate it from the state_view stubs of their base
 * layouts and hand it the failure; a retry action, when given, runs on the "重新加载" button.
 */
class StateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class State { DEFAULT, NO_FIND, NET_ERROR, SERVICE_ERROR }

    enum class Type { DEFAULT, NO_FIND, NET_ERROR, SERVICE_ERROR }

    private val imageView = ImageView(context)
    private val messageTv = TextView(context).apply {
        textSize = 14f
        gravity = Gravity.CENTER
        setTextColor(SkinResources.getColor(R.color.common_title_gray_color))
    }
    private val retryTv = TextView(context).apply {
        text = "重新加载"
        textSize = 14f
        setPadding(dp2px(20), dp2px(6), dp2px(20), dp2px(6))
        setTextColor(SkinResources.getColor(R.color.common_title_color))
        setBackgroundResource(R.drawable.common_shape_radius360_gray_bg)
    }

    /** The request whose failure is shown; the page that asked hands it back on retry. */
    var requestCode = 0
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setPadding(0, dp2px(80), 0, dp2px(80))
        addView(imageView, LayoutParams(dp2px(160), dp2px(160)))
        addView(messageTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp2px(12)
        })
        addView(retryTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp2px(16)
        })
        // Taps stop here, so the content below can't be used while a state shows.
        isClickable = true
        showState(State.DEFAULT)
    }

    fun showState(state: State, onRetryClick: (() -> Unit)? = null) {
        show(Type.valueOf(state.name), "", onRetryClick)
    }

    fun showState(type: Type, requestCode: Int = 0, msg: String = "", retry: (() -> Unit)? = null) {
        this.requestCode = requestCode
        show(type, msg, retry)
    }

    private fun show(type: Type, msg: String, retry: (() -> Unit)?) {
        val (image, text) = when (type) {
            Type.NO_FIND -> R.mipmap.common_no_find_icon to "内容不存在"
            Type.NET_ERROR -> R.mipmap.common_network_error_icon to "网络连接失败，请检查网络"
            Type.SERVICE_ERROR -> R.mipmap.common_service_error_icon to "服务器开小差了"
            Type.DEFAULT -> R.mipmap.common_empty_icon to "暂无数据"
        }
        imageView.setImageDrawable(SkinResources.getDrawable(image))
        messageTv.text = msg.ifEmpty { text }
        retryTv.isVisible = retry != null
        retryTv.setOnClickListener { retry?.invoke() }
    }
}
