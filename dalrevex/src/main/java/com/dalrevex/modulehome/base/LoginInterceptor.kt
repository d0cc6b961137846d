/*
 * A routing interceptor that blocks navigation to the listed activity routes while no account is
 * logged in: it opens the login route and interrupts the original request instead. Every other
 * request goes on unchanged, so each call ends in exactly one callback.
 */
package com.dalrevex.modulehome.base

import android.content.Context
import app.config.AccountManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter

@Interceptor(name = "登录注册用拦截器", priority = 8)
class LoginInterceptor : IInterceptor {
    /**
     * Nothing needs setting up, so this is left empty.
     */
    override fun init(context: Context) {
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // All three checks must hold. A logged-out user going to "/my/activity/account" is sent to
        // login, while a service or provider route, or any unlisted path, continues. The login
        // path itself is not listed, so the redirect below passes through this interceptor instead
        // of looping.
        if (!AccountManager.isLogin() && postcard.type == RouteType.ACTIVITY &&
            postcard.path in interceptedPaths
        ) {
            // The login screen is opened before the interrupt is reported, so the user lands on
            // login while the original navigation is dropped.
            ARouter.getInstance().build("/my/activity/login").navigation()
            callback.onInterrupt(RuntimeException("请先进行登录"))
        } else {
            callback.onContinue(postcard)
        }
    }

    // Routes that need a logged-in user
    private val interceptedPaths = listOf(
        "/novel/activity/history_index",
        "/my/activity/my_post_index",
        "/my/activity/my_report",
        "/my/activity/my_suggestion",
        "/my/activity/edit_user_index",
        "/my/activity/account",
        "/my/activity/recharge",
        "/my/activity/edit_avatar",
        "/my/activity/edit_name",
        "/my/activity/invite",
        "/my/activity/wuhen_sub_index",
        "/my/activity/auto_sub_index",
        "/my/activity/record_list",
        "/my/activity/reply_feedback_list",
        "/my/activity/sign_index",
        "/my/activity/my_setting",
        "/my/activity/my_guide",
        "/my/activity/message_index",
        "/my/activity/my_collection_index",
        "/my/activity/my_ticket_index",
        "/my/activity/my_attention_index",
        "/my/activity/writer",
        "/my/activity/scan_login_web",
        "/my/activity/recommend_setting",
        "/my/activity/author_index",
        "/forum/activity/forum_push",
        "/novel/activity/comment_reply"
    )
}
