/*
 * Shows the signed-in user's experience level. initData reads the user from UserManager and closes
 * the screen when there is none. Otherwise it sets the arc progress, picks a night or day
 * background for the info block and fills the texts through updateViews. Tapping the info row
 * opens the web route with a help-center url.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.galtavia.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.user.component.ExpView;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;

@Route(path = "/main/exp")
public class ExpActivity extends BaseRxActivity {


    @BindView(com.galtavia.ireader.R.id.tv_level)
    TextView tvLevel;
    @BindView(com.galtavia.ireader.R.id.tv_exp)
    TextView tvExp;
    @BindView(com.galtavia.ireader.R.id.tv_tip)
    TextView tvTip;
    @BindView(com.galtavia.ireader.R.id.tv_condition)
    TextView tvCondition;
    @BindView(com.galtavia.ireader.R.id.tv_info)
    SuperTextView tvInfo;
    @BindView(com.galtavia.ireader.R.id.expView)
    ExpView expView;
    @BindView(com.galtavia.ireader.R.id.ll_info)
    LinearLayout llInfo;

    /**
     * Null until initData loads it, and updateViews reads it without a check, so updateViews must
     * only run after the null test there.
     */
    private UserBean userBean;
    @BindView(com.galtavia.ireader.R.id.tv_author_level)
    TextView tvAuthorLevel;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_exp;
    }

    @Override
    protected void initConfig() {
        super.initConfig();
    }

    @BindView(R.id.barView)
    BarView barView;

    @OnClick(com.galtavia.ireader.R.id.tv_info)
    public void onViewClicked(View view) {
        // The binding attaches this method only to tv_info, so this id test passes for every click
        // it delivers.
        if (view.getId() == com.galtavia.ireader.R.id.tv_info) {
            ARouter.getInstance().build("/service/web")
                    .withString("url", "https://h5.books.example/#/pages/helpcenter/yonghujingyan")
                    .navigation();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        expView.setOnLevelClickListener(new ExpView.OnLevelClickListener() {
            @Override
            public void onLeftClick(int curExp) {

            }

            @Override
            public void onMiddleClick(int curExp) {

            }

            @Override
            public void onRightClick(int nextExp) {

            }

        });
    }

    private void updateViews() {
        // Appending an empty string turns the int level into text, since setText(int) would treat
        // the number as a resource id.
        tvLevel.setText(userBean.getUserlevel() + "");
        // The remaining amount is level end minus current exp. For example, 350 of 500 gives
        // 现有350经验值, then 还差150经验值升级 followed by the next level name, with \r\n putting the two
        // parts on separate lines.
        tvExp.setText("现有" + userBean.getUser_exp() + "经验值\r\n" + "还差" + (userBean.getUserlevel_end() - userBean.getUser_exp()) + "经验值升级" + userBean.getNext_level_name());
        tvAuthorLevel.setText("Lv." + userBean.getUserlevelorder());
        tvCondition.setText("累计达到 " + userBean.getUserlevel_end() + " 经验值");
        expView.setUser(userBean);
    }

    @BindView(com.galtavia.ireader.R.id.progress)
    ArcProgress progress;

    @Override
    protected void initData() {
        super.initData();


        userBean = UserManager.getInstance().getUser();

        // Returning right after finish stops the later steps, which dereference userBean, from
        // running on null.
        if (userBean == null) {
            finish();
            return;
        }

        // The guard avoids dividing by zero, and progress stays unset when the end is 0. Integer
        // math truncates the percentage, e.g. 333 * 100 / 1000 = 33.
        if (userBean.getUserlevel_end() != 0) {
            progress.setProgress(userBean.getUser_exp() * 100 / userBean.getUserlevel_end());
        }

        if (ThemeManager.getInstance().isNightMode()) {
            llInfo.setBackgroundResource(com.galtavia.ireader.R.mipmap.bg_exp_mid_night);
        } else {
            llInfo.setBackgroundResource(com.galtavia.ireader.R.mipmap.bg_exp_mid);
        }
        updateViews();

    }


}
