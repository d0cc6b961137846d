/*
 * Binds each settings row to a route or an action in initLayout. Only for a signed-in user,
 * initData loads the server's settings. The loaded UserSetDetailsBean is kept in settings and
 * drawn by show(). The privacy and push rows toggle from that copy, so a tap before the first load
 * does nothing. A privacy change goes through setSettingParams, and a non-null result triggers a
 * refresh that redraws every row. A push change goes straight to the repository and refreshes the
 * same way.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.bean.UserSetDetailsBean
import app.config.AccountManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView
import com.dalrevex.modulemy.databinding.MyActivityConfigBinding
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.modulemy.logic.viewmodel.SettingModel
import com.dalrevex.union_basic.utils.KvStore
import kotlinx.coroutines.launch
import startup.Initializer

/**
 * The settings hub, from the mine page's settings button: the account (profile, phone, social
 * bindings), what others may see (shelf, columns, threads) and push as the server keeps them, the
 * app's style and recommend channel, the auto and no-trace subscriptions, reading settings, the
 * agreements, about, and signing out.
 */
@Route(path = "/my/activity/my_setting")
class MySettingActivity : BaseBindingActivity<MyActivityConfigBinding>() {

    private val viewModel by viewModels<SettingModel>()

    /** The privacy rows and the field each sets (1 on, 0 off). */
    private val privacyRows by lazy {
        // Keyed by row, so the click setup and show() walk the same three pairs. privacyOf maps
        // each field back to its value in the bean.
        mapOf(
            binding.tvShell to "shelf_privacy_set",
            binding.tvColumn to "column_privacy_set",
            binding.tvOther to "thread_privacy_set",
        )
    }

    private var settings: UserSetDetailsBean? = null

    override fun initLayout() {
        binding.barView.setTitle("设置")
        // These rows are hidden every time, and nothing on this page shows them again.
        listOf(binding.ivButton, binding.sdkXr, binding.tvCode, binding.tvSkin, binding.tvClear, binding.tvOverseas)
            .forEach { it.isVisible = false }
        open(binding.userInfoXr, "/my/activity/edit_user_index")
        binding.tvPhone.setOnClickListener {
            ARouter.getInstance().build("/my/activity/forget_password").withBoolean("mBindPhone", true).navigation()
        }
        open(binding.tvBind, "/my/activity/other_bind")
        open(binding.tvReadSetting, "/novel/activity/novel_read_setting")
        open(binding.tvPrefer, "/novel/activity/activity_preference_index")
        open(binding.tvAutoSubscription, "/my/activity/auto_sub_index")
        open(binding.tvAutoRetrospective, "/my/activity/wuhen_sub_index")
        open(binding.tvXr, "/my/activity/my_about")
        binding.tvStyleSetting.setOnClickListener {
            ARouter.getInstance().build("/my/activity/style_setting")
                .withInt("style", KvStore.getInt(Initializer.SKIN_STYLE_KEY, 2)).navigation()
        }
        binding.tvRecommendSetting.setOnClickListener {
            ARouter.getInstance().build("/my/activity/recommend_setting")
                .withInt("index", KvStore.getInt("recommend_index_set", 0)).navigation()
        }
        binding.privacyXr.setOnClickListener { web(AppConfig.pactUrl) }
        binding.serviceAgreementXr.setOnClickListener { web(AppConfig.userServiceUrl) }
        privacyRows.forEach { (row, field) ->
            row.setOnClickListener { settings?.let { viewModel.setSettingParams(field, if (privacyOf(it, field) == 1) 0 else 1) } }
        }
        binding.tvPush.setOnClickListener { settings?.let { togglePush(it) } }
        binding.tvResign.setOnClickListener { signOut() }
    }

    override fun initData() {
        val signedIn = AccountManager.isLogin()
        binding.tvResign.isVisible = signedIn
        listOf(binding.shellTitleTv, binding.tvShell, binding.tvColumn, binding.tvOther, binding.tvPush)
            .forEach { it.isVisible = signedIn }
        // When signed out, no observers are set and nothing is requested. settings stays null, so
        // the privacy and push taps do nothing.
        if (!signedIn) return
        viewModel.infoResult.observeKt {
            it.getOrNull()?.data?.let { detail -> show(detail) }
        }
        viewModel.settingResult.observeKt {
            // Only a non-null result refetches. A failed change leaves the shown values as they
            // were.
            if (it.getOrNull() != null) viewModel.triggerRefresh()
        }
        viewModel.triggerRefresh()
    }

    private fun show(detail: UserSetDetailsBean) {
        settings = detail
        privacyRows.forEach { (row, field) -> row.setRightString(onOff(privacyOf(detail, field))) }
        binding.tvPush.setRightString(onOff(detail.push_status))
    }

    /**
     * Any field other than the first two reads thread_privacy_set, so the keys of privacyRows and
     * these cases must stay in step.
     */
    private fun privacyOf(detail: UserSetDetailsBean, field: String) = when (field) {
        "shelf_privacy_set" -> detail.shelf_privacy_set
        "column_privacy_set" -> detail.column_privacy_set
        else -> detail.thread_privacy_set
    }

    /**
     * Only exactly 1 reads as on. 0 and every other number read as off.
     */
    private fun onOff(value: Int) = if (value == 1) "已开启" else "已关闭"

    private fun togglePush(detail: UserSetDetailsBean) {
        // Computed from the last loaded copy, not from the row's text. A loaded 1 sends 0, and
        // anything else sends 1.
        val status = if (detail.push_status == 1) 0 else 1
        lifecycleScope.launch {
            // runCatching swallows a thrown error. Nothing is shown, no refresh is made, and the
            // row keeps its old value.
            runCatching { UserRepository.userSetPushStatus(status) }
                .onSuccess { viewModel.triggerRefresh() }
        }
    }

    private fun signOut() {
        // Clears the stored token and the saved user before opening the main page, then finishes
        // this page.
        KvStore.put("user_token_key", "")
        AccountManager.userStore.save(null)
        ARouter.getInstance().build("/home/activity/main").navigation()
        finish()
    }

    /**
     * Plain navigation with no extras, shared by every row that passes nothing.
     */
    private fun open(row: CustomSuperTextView, path: String) =
        row.setOnClickListener { ARouter.getInstance().build(path).navigation() }

    private fun web(url: String) =
        ARouter.getInstance().build("/common/activity/webview").withString("mUrl", url).navigation()
}
