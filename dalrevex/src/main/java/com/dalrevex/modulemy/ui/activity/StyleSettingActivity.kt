/*
 * Lets the user pick one of four visual styles, then stores the choice and relaunches the app so
 * it takes effect. The route's "style" extra seeds the selection. Each item click goes through
 * updateStyle, which records the pick in currentStyle. The confirm button compares that pick with
 * the starting style and either shows a toast or opens a restart dialog.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityStyleSettingBinding
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.showToast
import androidx.core.content.ContextCompat
import startup.Initializer

@Route(path = "/my/activity/style_setting")
class StyleSettingActivity : BaseBindingActivity<MyActivityStyleSettingBinding>() {

    @Autowired(name = "style")
    @JvmField
    var mStyle = 0

    /**
     * Holds the pending choice; it differs from mStyle only after the user taps another item.
     */
    private var currentStyle = 0

    /**
     * Styles 0 to 3 select exactly one item; any other value clears all four but is still recorded
     * as currentStyle.
     */
    private fun updateStyle(binding: MyActivityStyleSettingBinding, style: Int) {
        binding.run {
            xrItem.isSelected = style == 0
            ydItem.isSelected = style == 1
            zsItem.isSelected = style == 2
            lhItem.isSelected = style == 3
        }
        currentStyle = style
    }

    override fun initLayout() {
        binding.run {
            updateStyle(binding, mStyle)
            zsItem.setLeftTextColor(ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            zsItem.setRightIcon(ContextCompat.getDrawable(this@StyleSettingActivity, com.dalrevex.modulecommon.R.drawable.common_selector_checkbox_hook_select))

            xrItem.setOnClickListener { updateStyle(binding,0) }
            ydItem.setOnClickListener { updateStyle(binding,1) }
            zsItem.setOnClickListener { updateStyle(binding,2) }
            lhItem.setOnClickListener { updateStyle(binding,3) }

            ensureButton.setOnClickListener {
                // Example: opened with style 1, tapping the third item sets currentStyle to 2, so
                // this check fails and the dialog names style 2.
                if (mStyle == currentStyle) {
                    "所选风格并没有变化".showToast()
                } else {
                    // Both 0 and any unlisted value fall through to the else label.
                    val style = when (currentStyle) {
                        1 -> "有毒风格"
                        2 -> "织书风格"
                        3 -> "联合风格"
                        else -> "息壤风格"
                    }
                    XPopup.Builder(this@StyleSettingActivity).asConfirm(
                        "提示",
                        "您当前选择的是$style,重启应用后生效",
                        "取消",
                        "重启",
                        {
                            // The key the start reads the style back under.
                            KvStore.put(Initializer.SKIN_STYLE_KEY, currentStyle)
                            // Runs only after the put above, and relaunches with the process
                            // killed.
                            AppUtils.relaunchApp(true)
                        },
                        null,
                        false,
                        com.dalrevex.modulecommon.R.layout.common_dialog_common
                    ).show()
                }
            }

        }
    }

}
