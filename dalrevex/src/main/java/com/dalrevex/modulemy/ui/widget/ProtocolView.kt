/*
 * A skinnable checkbox for accepting the service agreement and the privacy agreement, with two
 * tappable parts of its label. init sets the icon and tints its first state drawable with the
 * skin's primary color. It then builds the label from the app name and picks the link color from
 * the current day skin. Each link flips the checked state and opens the common web view route with
 * the matching URL from AppConfig.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulemy.R
import app.maybe.applyClickableSpanRes
import app.maybe.setCompoundDrawableRes
import app.maybe.toPx
import skin.support.widget.SkinCompatCheckBox

/**
 * 服务协议及隐私协议勾选框
 */
class ProtocolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatCheckBox(context, attrs, defStyleAttr) {
    init {
        setCompoundDrawableRes(R.drawable.my_selector_checkbox, 0)
        (compoundDrawables[0] as? StateListDrawable)?.getStateDrawable(0)?.setTint(SkinResources.getPrimaryColor())
        gravity = Gravity.CENTER
        compoundDrawablePadding = toPx(5)
        setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
        textSize = 12f
        text = "我已阅读并接受《${AppUtils.getAppName()}服务协议》及《隐私协议》"
        // 可点击文字的颜色随当前皮肤变化
        val clickColor = when (SkinUtils.getDaySkin()) {
            "lh" -> com.dalrevex.modulecommon.R.color.common_colorPrimary_lh
            "yd" -> com.dalrevex.modulecommon.R.color.common_colorPrimary_yd
            "xr" -> com.dalrevex.modulecommon.R.color.common_colorPrimary_xr
            else -> com.dalrevex.modulecommon.R.color.common_colorPrimary
        }
        // Index 7 is the first 《 of the label. The span ends are fixed numbers, so changing the
        // prefix, the wording or the length of the app name means recomputing both ranges.
        applyClickableSpanRes(range = 7..17, color = clickColor) {
            isChecked = !isChecked
            ARouter.getInstance().build("/common/activity/webview")
                .withString("mUrl", AppConfig.getUserServiceUrl()).navigation()
        }
        applyClickableSpanRes(range = 18..24, color = clickColor) {
            isChecked = !isChecked
            ARouter.getInstance().build("/common/activity/webview")
                .withString("mUrl", AppConfig.getPactUrl()).navigation()
        }
    }
}
