/*
 * Web page screen that, once the base layout is built, also shows an invite bottom popup anchored
 * to its root view.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.ui.widget.WebViewActivity
import com.dalrevex.modulemy.ui.dialog.InviteBottomDialog

@Route(path = "/my/activity/invite")
class InviteActivity : WebViewActivity() {


    private val inviteDialog: InviteBottomDialog by lazy {
        InviteBottomDialog(this)
    }

    override fun initLayout() {
        super.initLayout()
        // Outside taps do not close the popup, and with click and touch pass-through on, the page
        // under it stays usable.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isClickThrough(true) // 是否穿透
            .isDestroyOnDismiss(true) // 是否销毁
            .isTouchThrough(true) // 是否穿透
            .hasNavigationBar(false) // 是否有导航栏
            .enableDrag(false) // 是否启用拖拽
            .hasStatusBar(true) // 是否有状态栏
            .atView(binding.root)
            .hasShadowBg(false)
            .asCustom(inviteDialog)
            .show()
    }

}
