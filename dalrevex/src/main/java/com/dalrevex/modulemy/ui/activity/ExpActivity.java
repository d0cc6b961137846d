/*
 * Shows the signed-in user's experience progress. initLayout reads the account's user info and
 * fills the progress bar, level labels, condition text and exp view from it. It tints the info
 * panel with the skin's primary color and makes the info text open a help page through the common
 * web view route. When no user info is available, the user fields keep their layout values.
 */
package com.dalrevex.modulemy.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.base.BaseBindingActivity;
import com.dalrevex.modulecommon.utils.SkinResources;
import com.dalrevex.modulemy.databinding.MyActivityExpBinding;

import app.config.AccountManager;

import app.user.UserInfoBean;

@Route(path = "/my/activity/exp")
public final class ExpActivity extends BaseBindingActivity<MyActivityExpBinding> {
    private static final void openExpHelp(View view){
        ARouter.getInstance()
                .build("/common/activity/webview")
                .withString("mUrl", "https://h5.app.example/#/pages/helpcenter/yonghujingyan")
                .navigation();
    }

    @Override
    public void initLayout() {
        MyActivityExpBinding binding = getBinding();
        UserInfoBean userInfo = AccountManager.INSTANCE.getUserInfo();
        if(userInfo != null){
            // Integer percentage of the level's end value: exp 150 with end 600 gives 150*100/600
            // = 25.
            binding.progress.setProgress(userInfo.getUserExp() * 100 / userInfo.getUserlevelEnd());
            binding.tvLevel.setText(userInfo.getUserlevel() + "");
            // The remaining exp is end minus current, so the same numbers give 600 - 150 = 450
            // still needed.
            binding.tvExp.setText("现有"+ userInfo.getUserExp() +"经验值\r\n还差" + (userInfo.getUserlevelEnd() - userInfo.getUserExp()) + "经验值升级"+userInfo.getNextLevelName());
            binding.tvAuthorLevel.setText("Lv."+userInfo.getUserlevelOrder());
            binding.tvCondition.setText("累计达到 "+userInfo.getUserlevelEnd()+" 经验值");
            binding.expView.setUser(userInfo);
        }
        binding.llInfo.getBackground().setTint(SkinResources.INSTANCE.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary_center));
        binding.tvInfo.setOnClickListener((view)->{
            openExpHelp(view);
        });
    }

}
