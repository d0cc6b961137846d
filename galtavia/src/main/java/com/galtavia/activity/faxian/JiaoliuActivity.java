/*
 * Hosts a screen with three tabs, each backed by its own fragment inside R.id.jiaoliu_fragment,
 * and the intent's type extra picks the title. Tab clicks go through changeColor, which asks
 * initFragment to show the chosen fragment and then darkens the chosen label while greying the
 * others. Fragments are created on first selection, tagged, and after that only hidden or shown,
 * so each keeps its state while another tab is visible. lastChecked records the visible tab, so
 * selecting it again does nothing.
 */
package com.galtavia.activity.faxian;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.fragment.faxian.JiaoliuFabiaoFragment;
import com.galtavia.fragment.faxian.JiaoliuHuifuFragment;
import com.galtavia.fragment.faxian.JiaoliuRenqiFragment;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.view.MyFrameLayout;

import org.json.JSONObject;

/**
 * describe：交流
 */

public class JiaoliuActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.iv_title_right_img)
    ImageView iv_title_right_img;
    @Bind(R.id.tv_zuixin_huifu)
    TextView tv_zuixin_huifu;
    @Bind(R.id.tv_zuixin_fabiao)
    TextView tv_zuixin_fabiao;
    @Bind(R.id.tv_renqi_zuigao)
    TextView tv_renqi_zuigao;
    /**
     * Holds the intent's area code 1 to 3, which is unrelated to the tab constants 0 to 2 below.
     */
    private int type = 0;
    private static final int ONE = 0;
    private static final int TWO = 1;
    private static final int THREE = 2;
    /**
     * Starts at -1, which matches no tab, so the first changeColor(ONE) always commits a
     * transaction.
     */
    private int lastChecked = -1;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private JiaoliuHuifuFragment huifuFragment;//最新回复
    private JiaoliuFabiaoFragment fabiaoFragment;//最新发表
    private JiaoliuRenqiFragment renqiFragment;//人气最高

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jiaoliu;
    }

    @Override
    protected void initViews() {
        // getExtras() is null when the intent carries no extras, and this line then throws. A
        // missing "type" key reads as 0 and, like any value other than 1, 2 or 3, leaves the
        // layout's title text unchanged.
        type = getIntent().getExtras().getInt("type");
        switch (type) {
            case 1:
                tv_title_txt.setText("交流讨论区");
                break;
            case 2:
                tv_title_txt.setText("作品推荐区");
                break;
            case 3:
                tv_title_txt.setText("微耽区");
                break;
        }
        fl_title_right.setVisibility(View.VISIBLE);
        iv_title_right_img.setImageResource(R.mipmap.icon_share);
        // Must be set before changeColor(ONE), which opens a transaction on it.
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager may already hold these tagged
        // fragments. Looking them up keeps initFragment from adding duplicates, since it only
        // creates a fragment when its field is null.
        huifuFragment = (JiaoliuHuifuFragment) fragmentManager.findFragmentByTag("huifu");
        fabiaoFragment = (JiaoliuFabiaoFragment) fragmentManager.findFragmentByTag("fabiao");
        renqiFragment = (JiaoliuRenqiFragment) fragmentManager.findFragmentByTag("renqi");
        changeColor(ONE);
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.tv_zuixin_huifu, R.id.tv_zuixin_fabiao, R.id.tv_renqi_zuigao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                startActivity(new Intent(this,WritePostActivity.class));
                DialogUtils.showShortToast(this, "这里不是分享图标");
                break;
            case R.id.tv_zuixin_huifu:
                changeColor(ONE);
                break;
            case R.id.tv_zuixin_fabiao:
                changeColor(TWO);
                break;
            case R.id.tv_renqi_zuigao:
                changeColor(THREE);
                break;
        }
    }

    @Override
    protected void success(JSONObject response, String apiName, boolean isSuccess) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject response) {

    }

    @Override
    public void netError() {

    }

    private void changeColor(int i) {
        // Colours are reset on every call, even when initFragment skips a tab that is already
        // visible. All three labels are first set to gray_898989, then only the chosen one to
        // gray_212121.
        initFragment(i);
        tv_zuixin_huifu.setTextColor(ContextCompat.getColor(this, R.color.gray_898989));
        tv_zuixin_fabiao.setTextColor(ContextCompat.getColor(this, R.color.gray_898989));
        tv_renqi_zuigao.setTextColor(ContextCompat.getColor(this, R.color.gray_898989));
        switch (i) {
            case ONE:
                tv_zuixin_huifu.setTextColor(ContextCompat.getColor(this, R.color.gray_212121));
                break;
            case TWO:
                tv_zuixin_fabiao.setTextColor(ContextCompat.getColor(this, R.color.gray_212121));
                break;
            case THREE:
                tv_renqi_zuigao.setTextColor(ContextCompat.getColor(this, R.color.gray_212121));
                break;
        }
    }

    private void initFragment(int type) {
        // A transaction is opened on every call but committed only when the tab changes; tapping
        // the visible tab again drops it with no effect.
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (type) {
            case ONE:
                if (lastChecked != ONE) {
                    lastChecked = ONE;
                    if (huifuFragment == null) {
                        huifuFragment = new JiaoliuHuifuFragment();
                        fragmentTransaction.add(R.id.jiaoliu_fragment, huifuFragment, "huifu");
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(huifuFragment);
                    // commitAllowingStateLoss does not throw if the activity has already saved its
                    // state, at the cost that this change may be lost on restore.
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
            case TWO:
                if (lastChecked != TWO) {
                    lastChecked = TWO;
                    if (fabiaoFragment == null) {
                        fabiaoFragment = new JiaoliuFabiaoFragment();
                        // Example: the first tap on TWO adds fabiaoFragment, then hideFragments
                        // hides both huifuFragment and fabiaoFragment. The show(fabiaoFragment)
                        // that follows in the same transaction leaves it visible.
                        fragmentTransaction.add(R.id.jiaoliu_fragment, fabiaoFragment, "fabiao");
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(fabiaoFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
            case THREE:
                if (lastChecked != THREE) {
                    lastChecked = THREE;
                    if (renqiFragment == null) {
                        renqiFragment = new JiaoliuRenqiFragment();
                        fragmentTransaction.add(R.id.jiaoliu_fragment, renqiFragment, "renqi");
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(renqiFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
        }
    }

    //隐藏所有的Fragment
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // The null checks skip tabs never opened, so only fragments already created are hidden.
        // The caller shows the selected one again afterwards.
        if (huifuFragment != null) {
            fragmentTransaction.hide(huifuFragment);
        }
        if (fabiaoFragment != null) {
            fragmentTransaction.hide(fabiaoFragment);
        }
        if (renqiFragment != null) {
            fragmentTransaction.hide(renqiFragment);
        }
    }
}
