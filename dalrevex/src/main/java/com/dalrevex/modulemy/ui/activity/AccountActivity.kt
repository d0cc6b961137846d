/*
 * Builds the account screen. It shows the user's balance with the numeric part enlarged, pads the
 * bar view below the status bar, and wires the recharge button to the recharge route. It then
 * fills accountLayout with seven tappable rows. Each row opens the same record list route with a
 * different mRecordType. createMenuItem gives every row the same look and runs the lambda it is
 * given on click.
 */
package com.dalrevex.modulemy.ui.activity

import app.config.AccountManager
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulemy.databinding.MyActivityAccountBinding
import app.maybe.DpUtils
import androidx.core.view.updatePadding
import app.maybe.absoluteSizeRange
import app.maybe.setCompoundDrawableRes

@Route(path = "/my/activity/account")
class AccountActivity : BaseBindingActivity<MyActivityAccountBinding>() {
    override fun initLayout() {
        adjustTopMargins()

        binding.rechargeButton.setOnClickListener {
            recharge(it)
        }

        // If there is no user info, or userGold2 is null, the balance falls back to "0.00". The
        // span runs from 0 to coin.length, so the enlarged part is just the amount and the suffix
        // after it stays at the default size. For example, "12.50" gives 0..5.
        val coin = AccountManager.getUserInfo()?.userGold2 ?: "0.00"
        // Enlarges the amount part of the balance text
        binding.accountGoldText.text = (coin + "书币").absoluteSizeRange(0..coin.length, DpUtils.dpToPx(40))

        // Top padding equal to the status bar height pushes the bar view's content below the
        // status bar.
        binding.barView.updatePadding(top = BarUtils.getStatusBarHeight())

        binding.accountLayout.apply {

            // Each row goes to the same "/my/activity/record_list" route; only the mRecordType
            // string differs, and it picks which records the list shows. The order of the addView
            // calls sets the order of the rows on screen.
            addView(
                createMenuItem("充值记录") {
                    ARouter.getInstance().build("/my/activity/record_list")
                        .withString("mRecordType", "record_recharge_list")
                        .navigation()
                }
            )
            addView(
                createMenuItem("订阅记录") {
                    ARouter.getInstance().build("/my/activity/record_list")
                        .withString("mRecordType", "record_subscribe_list")
                        .navigation()
                }
            )

            addView(
                createMenuItem("打赏记录") {
                    ARouter.getInstance().build("/my/activity/record_list")
                        .withString("mRecordType", "record_reward_list")
                        .navigation()
                }
            )

            addView(
                createMenuItem("赠送记录") {
                    ARouter.getInstance().build("/my/activity/record_list")
                        .withString("mRecordType", "record_gift_list")
                        .navigation()
                }
            )

            addView(
                createMenuItem("赠币记录") {
                    ARouter.getInstance().build("/my/activity/record_list")
                        .withString("mRecordType", "record_give_gold_list")
                        .navigation()
                }
            )

            addView(
                createMenuItem("抽奖记录") {
                    ARouter.getInstance().build("/my/activity/record_list")
                        .withString("mRecordType", "record_lottery_list")
                        .navigation()
                }
            )

            addView(
                createMenuItem("商城记录") {
                    ARouter.getInstance().build("/my/activity/record_list")
                        .withString("mRecordType", "record_shop_list")
                        .navigation()
                }
            )

        }
    }

    /**
     * Opens the recharge route via ARouter; the clicked view is not used to build the route.
     */
    private fun recharge(view: View) {
        ARouter.getInstance().build("/my/activity/recharge").navigation()
    }

    /**
     * Each row is built in code as a TextView with a fixed 40dp height converted to pixels and a
     * right-side arrow icon. The background comes from the common module's bottom-line selector.
     * The text color is resolved through SkinResources instead of being read directly from
     * resources.
     */
    private fun createMenuItem(title: String, onClick: () -> Unit): TextView {
        return TextView(this).apply {
            text = title
            textSize = 14f
            gravity = Gravity.CENTER_VERTICAL
            setCompoundDrawableRes(com.dalrevex.modulemy.R.mipmap.arrow_gray_right, 2)
            height = DpUtils.dpToPx(40)
            setBackgroundResource(R.drawable.common_selector_line_bottom_hint)
            setTextColor(SkinResources.getColor(R.color.common_title_color))
            // The listener drops the clicked view and just runs the caller's lambda, so each row
            // only needs to supply its navigation.
            setOnClickListener {
                onClick()
            }
        }
    }
}
