package com.dalrevex.modulemy.ui.activity

import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityLoginVerificationBinding

/**
 * The screen a password login goes to when the server asks to verify a new device (code 406), with
 * the typed phone number as "phone". Written only as far as its callers need it so far: the login
 * screen opens it. Its form belongs to the login and account work.
 */
class LoginVerificationActivity : BaseBindingActivity<MyActivityLoginVerificationBinding>() {
    override fun initLayout() {}
}
