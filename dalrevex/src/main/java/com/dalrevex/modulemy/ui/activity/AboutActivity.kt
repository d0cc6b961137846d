package com.dalrevex.modulemy.ui.activity

import app.config.AccountManager
import android.text.method.LinkMovementMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.tencent.bugly.crashreport.CrashReport
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.VersionBean
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulecommon.ui.dialog.UpdateDialog
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulemy.databinding.MyActivityAboutBinding
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.clickableRangeDefaults
import app.maybe.showToast

/**
 * 关于我们
 */
@Route(path = "/my/activity/my_about")
class AboutActivity : BaseBindingActivity<MyActivityAboutBinding>() {

    /**
     * Stays null until the version request in initData returns data, so an update tap before then
     * ends in the up-to-date toast.
     */
    private var versionInfo: VersionBean? = null

    /** loading */
    private val loadingPopup by lazy {
        // Lazy, so one loading popup is built and reused; performLogout changes its title to the
        // success text, and redirectToMain dismisses it.
        XPopup.Builder(this).dismissOnTouchOutside(false)
            .asLoading("正在注销···")
    }

    /** 检查更新 */
    private fun checkUpdate() {

        val versionBean = versionInfo

        // Parsed as (androidVersion ?: 0) > installed code, so a null versionInfo compares as 0,
        // and the !! on the next line is reached only with a non-null bean.
        if (versionBean?.androidVersion ?: 0 > AppUtils.getAppVersionCode()) {
            showUpdateDialog(versionBean!!)
        } else {
            "当前已经是最新版本".showToast()
        }
    }

    /** 注销点击 */
    private fun onLogoutClick() {
        showLogoutConfirm()
    }

    /**显示注销弹框 */
    private fun showLogoutConfirm() {
        // The confirm button only opens the second popup; nothing is sent until that one is
        // confirmed too.
        XPopup.Builder(this).asConfirm(
            "重要提示",
            "继续操作，您的账号将会被永久注销，此账号附属的书币，经验值，阅读记录等信息将被永久清除。",
            "取消",
            "确认",
            { showFinalLogoutConfirm() },
            null,
            false,
            R.layout.common_dialog_common
        ).show()
    }

    /**最终确认注销弹框 */
    private fun showFinalLogoutConfirm() {
        XPopup.Builder(this).asConfirm(
            "最后提示",
            "该账号将被永久注销且不可恢复！该账号相应的手机号、用户名将永久注销并停止使用且不可重新用于注册。",
            "取消",
            "确认注销",
            { performLogout() },
            null,
            false,
            R.layout.common_dialog_common
        ).show()
    }

    /** 执行注销 */
    private fun performLogout() {

        loadingPopup.show()

        // onError closes the loading popup; the success branch acts only when the result holds a
        // non-null value.
        UserRepository.logoff().observeKt(onError = {
            loadingPopup.dismiss()
        }) {
            if (it.getOrNull() != null) {
                loadingPopup.setTitle("注销成功")
                // The 500 ms delay keeps the success title visible before redirectToMain dismisses
                // the popup and leaves the screen.
                binding.tvOff.postDelayed({
                    redirectToMain()
                }, 500)
            }
        }
    }

    /** 回到首页 */
    private fun redirectToMain() {

        // 关闭弹框
        loadingPopup.dismiss()

        // 清除数据，回到首页
        KvStore.put("user_token_key", "")
        // Blanks the crash reporter's user id, so later reports are no longer tied to the removed
        // account.
        CrashReport.putUserData(this, "userId", "")
        AccountManager.userStore.save(null)

        // 跳转首页
        ARouter.getInstance().build("/home/activity/main").navigation()
    }

    /** 显示更新弹框 */
    private fun showUpdateDialog(versionBean: VersionBean) {

        // 标记为 1 表示强制更新
        val isForcedUpdate = versionBean.forceUpdate == 1

        // 创建并配置 XPopup 对话框
        val builder = XPopup.Builder(this)
            .dismissOnTouchOutside(!isForcedUpdate)
            .dismissOnBackPressed(!isForcedUpdate)

        // The download address is ossPrefix joined directly to appUrl with no separator added, and
        // updateTitle fills both the title and the version name.
        val dialogComponent = UpdateDialog(this).apply {
            mTitle = versionBean.updateTitle
            mContent = versionBean.updateInfo
            mIsForcibly = isForcedUpdate
            mUrl = versionBean.ossPrefix + versionBean.appUrl
            mVersionName = versionBean.updateTitle
        }

        // 显示自定义对话框
        builder.asCustom(dialogComponent).show()
    }

    override fun initData() {
        super.initData()
        // 检查是否有更新
        CommonUtilsRepository.getAndroidVersion().observeKt {
            val response = it.getOrNull()
            if (response != null) {
                val bean = response.data
                versionInfo = bean
                // Same rule as checkUpdate; for example, a server version of 12 against an
                // installed 11 shows tvNew, and nothing here hides it again.
                if (bean.androidVersion > AppUtils.getAppVersionCode()) {
                    binding.tvNew.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initLayout() {

        binding.appLogoIv.setImageResource(AppUtils.getAppIconId())

        // 显示版本号
        val versionText = "版本号:${AppUtils.getAppVersionName()}"
        binding.tvVersion.text = versionText

        // Any app code not listed falls through to the default address.
        val url = when (AppConfig.currentAppCode) {
            "lh_app" -> "www.novel-one.example"
            "zs_app" -> "www.novel-two.example"
            "yd_app" -> "www.novel-three.example"
            else -> "www.novel-main.example"
        }

        binding.onlineStv.setRightString(url)

        binding.rlUpdate.setOnClickListener { checkUpdate() }
        binding.tvOff.setOnClickListener { onLogoutClick() }

        // 设置隐私条款
        val keywordColor = SkinResources.getColor(R.color.common_colorPrimary)
        val text = "用户协议   |   隐私条款"
        // The index ranges are tied to where the two labels sit in the literal above, so editing
        // that text means updating the ranges too.
        val span = text.clickableRangeDefaults(0..4, keywordColor) {
            ARouter.getInstance().build("/common/activity/webview")
                .withString("mUrl", AppConfig.userServiceUrl).navigation()
        }.clickableRangeDefaults(11..15, keywordColor) {
            ARouter.getInstance().build("/common/activity/webview")
                .withString("mUrl", AppConfig.pactUrl).navigation()
        }
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.text = span


        val appTo = when (AppConfig.currentAppCode) {
            "yd_app" -> "Sample Studio B"
            else -> "Sample Studio A"
        }

        // The current year, formatted as yyyy, is placed directly before the owner name with no
        // space between them.
        binding.tvTip.text =
            "Copyright© ${TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy"))}${appTo}"
    }
}
