package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityOneKeyLoginBinding

/**
 * The one key login screen, written only as far as its callers need it so far: the account service
 * closes it once a login went through. Its form belongs to the login and account work.
 */
@Route(path = "/my/activity/one_key_login")
class OneKeyLoginActivity : BaseBindingActivity<MyActivityOneKeyLoginBinding>() {
    override fun initLayout() {}
}
