package com.galtavia.ireader.user.ui.adatper

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtavia.libservice.server.entity.UserBean

/**
 * The name of whom a post answers, in a list's reply line: a tap opens that user's home page.
 */
class NicknameSpan(private val user: UserBean, private val adapter: BaseQuickAdapter<*, *>) : ClickableSpan() {
    override fun onClick(widget: View) {
        ARouter.getInstance().build("/main/homepage").withInt("id", user.user_id).navigation(adapter.recyclerView?.context)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
