/*
 * Shows a centered consent popup with privacy terms, two tappable agreement titles that open a web
 * page route, and agree and disagree buttons that hand control back to the caller. The binding is
 * created in addInnerContent and filled in onCreate, so that order is required. Agreeing stores a
 * flag, runs agreeAction and closes the popup, while disagreeing only runs cancelAction.
 */
package com.dalrevex.modulehome.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulehome.databinding.HomeDialogWelcomeBinding
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.applyClickableSpan

class WelcomeDialog(
    context: Context,
    private val agreeAction: () -> Unit,
    private val cancelAction: () -> Unit
) : CenterPopupView(context) {

    lateinit var binding: HomeDialogWelcomeBinding

    override fun addInnerContent() {
        // Inflates straight into centerPopupContainer with attachToParent true; binding is
        // lateinit, so onCreate fails if this has not run first.
        binding = HomeDialogWelcomeBinding.inflate(LayoutInflater.from(centerPopupContainer.context), centerPopupContainer, true)
    }

    override fun onCreate() {
        binding.contentTv.text =
            "1、为切实保护${AppUtils.getAppName()}用户的个人信息，未经你同意，我们不会从第三方获取、共享或对外提供你的信息。\n" +
                    "2、为了更好地为了提供小说阅读服务、保障你的账号设备安全，我们会根据你使用功能的具体场景收集必要的信息。\n" +
                    "3、我们会收集您设备的 Android ID 用于确保您账户的安全性，包括但不限于防止未经授权的访问和异地登录等。\n" +
                    "4、摄像头、电话、位置等敏感权限不会默认开启，你有权拒绝或取消这类授权。"
        // The two spans below use fixed character indices into this string, so rewording it means
        // recomputing both IntRange values.
        binding.tvPrivacy.text = "5、你可阅读《用户服务协议》和《隐私协议》了解详细信息，如你同意，请点击“同意”开始接受我们的服务。"
        // The ranges cover the two agreement titles in the text above
        binding.tvPrivacy.applyClickableSpan(
            range = IntRange(6, 14),
            color = SkinResources.getThemeColor()
        ) {
            ARouter.getInstance()
                .build("/common/activity/webview")
                .withString("mUrl", AppConfig.getUserServiceUrl())
                .navigation()
        }
        binding.tvPrivacy.applyClickableSpan(
            range = IntRange(15, 21),
            color = SkinResources.getThemeColor()
        ) {
            ARouter.getInstance()
                .build("/common/activity/webview")
                .withString("mUrl", AppConfig.getPactUrl())
                .navigation()
        }
        binding.tvAgree.setOnClickListener(this::onAgreeClick)
        binding.tvDisagree.setOnClickListener(this::onCancelClick)
    }

    private fun onAgreeClick(view: View) {
        // The flag is written before agreeAction runs, so anything that action starts already sees
        // false under this key.
        KvStore.put("mmkv_first_key", false)
        agreeAction.invoke()
        dialog.dismiss()
    }

    private fun onCancelClick(view: View) {
        // Unlike onAgreeClick, this neither writes the flag nor dismisses; the popup stays open
        // unless cancelAction closes it.
        cancelAction.invoke()
    }
}
