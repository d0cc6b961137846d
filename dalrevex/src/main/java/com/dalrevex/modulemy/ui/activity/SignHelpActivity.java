/*
 * Shows how many make-up sign-in cards the account holds, taken from the cached user info; with no
 * user info the count text stays as laid out.
 */
package com.dalrevex.modulemy.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrevex.modulecommon.base.BaseBindingActivity;
import com.dalrevex.modulemy.databinding.MyActivityResignBinding;

import app.config.AccountManager;

import app.user.UserInfoBean;

@Route(path = "/my/activity/sign_help")
public final class SignHelpActivity extends BaseBindingActivity<MyActivityResignBinding> {

    @Override
    public void initLayout() {
        UserInfoBean userInfo = AccountManager.INSTANCE.getUserInfo();
        if(userInfo != null){
            getBinding().tvCount.setText("我的补签卡:" + userInfo.getReissueNumber() + "张");
        }
    }
}
