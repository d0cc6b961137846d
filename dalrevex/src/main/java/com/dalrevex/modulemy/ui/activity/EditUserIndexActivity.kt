/*
 * Shows the user's profile rows and routes each row to another page. initLayout sets the left
 * labels, initEvent attaches routes through open and records, and initData only observes
 * UserEditIndexModel's index result. onResume triggers a refresh every time the screen shows, and
 * that is also where the first load comes from. Each loaded user is saved as the signed-in user
 * before its values fill the right-hand side.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import androidx.activity.viewModels
import app.config.AccountManager
import app.user.UserInfoBean
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityEditUserIndexBinding
import com.dalrevex.modulemy.logic.viewmodel.UserEditIndexModel

/**
 * The user's own profile, from the mine page's name and "个人信息": avatar, nickname and account
 * figures as the server has them now, each row opening where it is changed or listed.
 */
@Route(path = "/my/activity/edit_user_index")
class EditUserIndexActivity : BaseBindingActivity<MyActivityEditUserIndexBinding>() {

    private val viewModel by viewModels<UserEditIndexModel>()

    override fun initLayout() {
        binding.run {
            tvAvatar.setLeftString("头像")
            tvNickname.setLeftString("昵称")
            tvId.setLeftString("用户ID")
            tvLevel.setLeftString("用户等级")
            tvFinanceLevel.setLeftString("会员等级")
            tvCoin.setLeftString("书币余额")
            tvMonthLeft.setLeftString("本月月票")
            tvRecommendLeft.setLeftString("本月推荐票")
            tvRegisterDate.setLeftString("注册时间")
            tvLastLogin.setLeftString("最近登录")
            tvChargeRecord.setLeftString("充值记录")
            tvSubscribeRecord.setLeftString("订阅记录")
            tvRewardRecord.setLeftString("打赏记录")
            tvGiftRecord.setLeftString("赠送记录")
            tvHurryRecord.setLeftString("催更记录")
            tvConsumeRecord.setLeftString("商城记录")
        }
    }

    override fun initEvent() {
        binding.run {
            open(ivHead, "/my/activity/edit_avatar")
            open(tvAvatar, "/my/activity/edit_avatar")
            open(tvNickname, "/my/activity/edit_name")
            open(tvLevel, "/my/activity/exp")
            open(tvFinanceLevel, "/my/activity/member")
            open(tvCoin, "/my/activity/account")
            // The monthly row and the recommendation row open the same ticket page, with mIndex 0
            // and 1 respectively.
            open(tvMonthLeft, "/my/activity/my_ticket_index") { withInt("mIndex", 0) }
            open(tvRecommendLeft, "/my/activity/my_ticket_index") { withInt("mIndex", 1) }
            // Every record row opens one list page, and the rows are told apart only by the
            // mRecordType string.
            records(tvChargeRecord, "record_recharge_list")
            records(tvSubscribeRecord, "record_subscribe_list")
            records(tvRewardRecord, "record_reward_list")
            records(tvGiftRecord, "record_gift_list")
            records(tvHurryRecord, "record_urge_list")
            records(tvConsumeRecord, "record_shop_list")
        }
    }

    override fun initData() {
        viewModel.indexResult.observeKt {
            // A result without data leaves the rows as they were.
            it.getOrNull()?.data?.let(::show)
        }
    }

    override fun onResume() {
        // onResume also runs on first show, so this call makes the initial request as well;
        // initData requests nothing itself.
        super.onResume()
        // Again on each return, so a nickname or avatar sent for review shows as applying.
        viewModel.triggerRefresh()
    }

    private fun show(user: UserInfoBean) {
        // Kept as the signed-in user, so the pages opened from here start from what is shown.
        AccountManager.userStore.save(user)
        binding.run {
            ivHead.bind(user.userHead, user.avatarFrameImage)
            tvAvatar.setRightString(if (user.avatarIsApplying) "审核中" else "")
            // A nickname "abc" under review shows as "abc（审核中）".
            tvNickname.setRightString(if (user.nicknameIsApplying) "${user.userNickname}（审核中）" else user.userNickname)
            tvId.setRightString(user.userId.toString())
            tvLevel.setRightString(user.userlevel)
            tvFinanceLevel.setRightString(user.userFinanceLevelName)
            tvCoin.setRightString("${user.userGold2}书币")
            tvMonthLeft.setRightString("${user.ticketMonth}张")
            tvRecommendLeft.setRightString("${user.ticketRec}张")
            // The server times are in seconds and are multiplied by 1000L to get milliseconds. The
            // Long literal matters: a value such as 1,700,000,000 times 1000 would overflow Int,
            // whose maximum is 2,147,483,647.
            tvRegisterDate.setRightString(TimeUtils.millis2String(user.user_regtime * 1000L, "yyyy-MM-dd"))
            tvLastLogin.setRightString(TimeUtils.millis2String(user.user_logintime * 1000L, "yyyy-MM-dd HH:mm"))
        }
    }

    /**
     * The route is built when the row is tapped. extras runs on the Postcard before navigation,
     * and the default lambda adds nothing.
     */
    private fun open(view: View, path: String, extras: Postcard.() -> Unit = {}) =
        view.setOnClickListener { ARouter.getInstance().build(path).apply(extras).navigation() }

    private fun records(view: View, type: String) = open(view, "/my/activity/record_list") { withString("mRecordType", type) }
}
