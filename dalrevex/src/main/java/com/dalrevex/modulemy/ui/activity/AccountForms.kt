package com.dalrevex.modulemy.ui.activity

import android.app.Activity
import app.config.AccountManager
import app.maybe.showToast
import app.user.UserInfoBean
import com.dalrevex.union_basic.utils.KvStore

/** The SMS code templates: what each account screen asks a code for. */
internal object SmsType {
    const val REGISTER = 1
    const val FORGET_PASSWORD = 2
    const val BIND_PHONE = 3
    const val NEW_DEVICE = 4
}

/**
 * What is wrong with a phone-and-code form, or null when it may be sent. A form with a new password
 * ([password] not null) wants it at least 6 long, as the password login does, and typed twice alike.
 */
internal fun accountFormError(phone: String, code: String, password: String?, again: String?): String? = when {
    phone.isEmpty() -> "请先输入手机号码"
    code.isEmpty() -> "请输入验证码"
    password == null -> null
    password.isEmpty() -> "请先输入密码"
    password.length < 6 -> "密码为6~16位的数字、字母"
    password != again -> "两次输入的密码不一致"
    else -> null
}

/** Shows why a request failed: the server's message. */
internal fun showFailure(result: Result<*>) {
    result.exceptionOrNull()?.message?.let { showToast(it) }
}

/**
 * Signs [user] in the way the password login does: crash reports name them, their token is kept,
 * and the account service loads them and closes the login screens.
 */
internal fun Activity.signIn(user: UserInfoBean) {
    AccountManager.session().access(this, user.userId)
    KvStore.put("user_token_key", user.token)
    AccountManager.loadUserInfo {}
}
