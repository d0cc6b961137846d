/*
 * Builds a menu screen whose rows each open another screen through ARouter once initLayout runs.
 * Most rows go to a fixed route, some with extras that pick a mode or content. Twelve rows open
 * the shared webview through bindWebLink with URLs taken from AppConfig. The author row branches
 * on the current user's info, and the re-login button's visibility follows the login state at the
 * moment initLayout runs.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import app.config.AccountManager
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityGuideBinding

@Route(path = "/my/activity/my_guide")
class GuideActivity : BaseBindingActivity<MyActivityGuideBinding>() {
    override fun initLayout() {

        // The re-login entry is shown only to logged-in users.
        binding.ibtnResign.isVisible = AccountManager.isLogin()

        // The handler does not check the login state itself. Only the visibility set above keeps
        // it from logged-out users, and that visibility is computed once per initLayout call.
        binding.ibtnResign.setOnClickListener {
            ARouter.getInstance().build("/my/activity/login").navigation()
        }


        // The label is a fixed prefix plus the app name reported by AppUtils. The same row is also
        // bound to a webview link further down.
        binding.stvAboutGugu.setLeftString("关于" + AppUtils.getAppName())

        /*基础功能*/
        binding.stvForgetPassword.setOnClickListener {
            ARouter.getInstance().build("/my/activity/forget_password").navigation()
        }

        binding.stvModifyAvatar.setOnClickListener {
            ARouter.getInstance().build("/my/activity/edit_avatar").navigation()
        }

        binding.stvModifyName.setOnClickListener {
            ARouter.getInstance().build("/my/activity/edit_name").navigation()
        }

        binding.stvModifyPhone.setOnClickListener {
            // Reuses the forget_password route, with mBindPhone set to true to mark this as the
            // phone-change entry.
            ARouter.getInstance().build("/my/activity/forget_password")
                .withBoolean("mBindPhone", true)
                .navigation()
        }

        // A user whose authorId is 0 goes to the writer route, and any other value opens the
        // author home. If getUserInfo() returns null, null == 0 is false, so the else branch runs
        // with userId falling back to 0.
        binding.stvBeAuthor.setOnClickListener {

            //作者身份
            if (AccountManager.getUserInfo()?.authorId == 0) {
                ARouter.getInstance().build("/my/activity/writer").navigation()
            } else {
                AccountManager.openAuthorHome(AccountManager.getUserInfo()?.userId ?: 0)

            }
        }

        binding.stvVip.setOnClickListener {
            ARouter.getInstance().build("/my/activity/member").navigation()
        }

        binding.stvBalance.setOnClickListener {
            ARouter.getInstance().build("/my/activity/account").navigation()

        }

        // This row and the next share the text_content route and differ only in mTitle and the
        // string resource passed as mContent. The content text is read with getString when the row
        // is clicked, not when the listener is bound.
        binding.stvAuto.setOnClickListener {
            ARouter.getInstance().build("/my/activity/text_content")
                .withString("mTitle", "无痕订阅")
                .withString("mContent", getString(R.string.my_auto_wuhen))
                .navigation()
        }

        binding.stvZuiding.setOnClickListener {
            ARouter.getInstance().build("/my/activity/text_content")
                .withString("mTitle", "自动追订")
                .withString("mContent", getString(R.string.my_auto_zhuiding))
                .navigation()
        }

        binding.stvRechargeRecording.setOnClickListener {
            ARouter.getInstance().build("/my/activity/record_list").withString("mRecordType", "record_recharge_list").navigation()
        }
        binding.stvRechargeRecording.setOnClickListener {
            ARouter.getInstance()
                .build("/my/activity/record_list")
                .withString("mRecordType", "record_recharge_list")
                .navigation()
        }
        // This row uses the same record_list route as the recharge row. Setting mRecordType to
        // record_shop_list selects this list instead of record_recharge_list.
        binding.stvConsumptionRecording.setOnClickListener {
            ARouter.getInstance()
                .build("/my/activity/record_list").withString("mRecordType", "record_shop_list")
                .navigation()
        }

        // Opens a route in the novel module with mIsAll passed as true.
        binding.stvBookGroup.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/activity_group")
                .withBoolean("mIsAll", true)
                .navigation()
        }
        // Each row below opens the common webview. The URL is read from AppConfig once, here, so
        // later changes to AppConfig do not reach these listeners.
        binding.stvMonthVote.bindWebLink(AppConfig.yuepiaoUrl)
        binding.stvRecommondVote.bindWebLink(AppConfig.tuijianpiaoUrl)
        binding.stvReminderName.bindWebLink(AppConfig.cuigengpiaoUrl)
        binding.stvListenVote.bindWebLink(AppConfig.yousengUrl)
        binding.stvContactUs.bindWebLink(AppConfig.wechatUrl)
        binding.stvAboutGugu.bindWebLink(AppConfig.gyxrUrl)
        binding.stvReport.bindWebLink(AppConfig.jubaoUrl)
        binding.stvGiftCoin.bindWebLink(AppConfig.zbUrl)
        binding.stvRedPacket.bindWebLink(AppConfig.redpacketUrl)
        binding.stvUserGrade.bindWebLink(AppConfig.experienceUrl)
        binding.stvAuthorGrade.bindWebLink(AppConfig.authorGradeUrl)
        binding.stvFans.bindWebLink(AppConfig.fansUrl)
    }

    /**
     * The url value is captured when the listener is bound. All rows share the webview route and
     * the mUrl key.
     */
    private fun View.bindWebLink(url: String) {
        setOnClickListener {
            ARouter.getInstance().build("/common/activity/webview")
                .withString("mUrl", url)
                .navigation()
        }
    }
}
