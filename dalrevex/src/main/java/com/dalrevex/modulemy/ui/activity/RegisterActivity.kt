package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityRegisterBinding

/**
 * The register screen, written only as far as its callers need it so far: the account service
 * closes it once a login went through. Its form belongs to the login and account work.
 */
@Route(path = "/my/activity/register")
class RegisterActivity : BaseBindingActivity<MyActivityRegisterBinding>() {
    override fun initLayout() {}
}
