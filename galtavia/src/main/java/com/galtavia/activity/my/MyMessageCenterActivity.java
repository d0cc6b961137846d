/*
 * Message-center screen with four tabs: private messages, comments, tucao and system messages. A
 * tap recolours the labels and swaps the fragment shown in R.id.message_center_fragment.
 * changeColor drives both steps, and initFragment adds each fragment lazily on first use, then
 * switches visibility with hide and show, so fragments keep their state between switches.
 * lastChecked records the visible fragment, so repeated taps on the same tab commit nothing. The
 * comments tab is selected when the views are set up.
 */
package com.galtavia.activity.my;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.fragment.my.CommentFragment;
import com.galtavia.fragment.my.SystemFragment;
import com.galtavia.fragment.my.TsukkomiFragment;
import com.galtavia.util.commom.DialogUtils;

import org.json.JSONObject;

/**
 * 消息中心
 */
public class MyMessageCenterActivity extends BaseActivity {


    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;//消息中心 文本
    @Bind(R.id.tv_sixin)
    TextView tv_sixin;//私信 文本
    @Bind(R.id.tv_comment)
    TextView tv_comment;//评论 文本
    @Bind(R.id.tv_tucao)
    TextView tv_tucao;//吐槽 文本
    @Bind(R.id.tv_system)
    TextView tv_system;//系统消息 文本


    /**
     * Reassigned by each initFragment call; it only holds the transaction currently being built.
     */
    private FragmentTransaction fragmentTransaction; // fragment事务
    private FragmentManager fragmentManager;
    private CommentFragment commentFragment;  //评论fragment
    private TsukkomiFragment tsukkomiFragment;// 吐槽fragment
    private SystemFragment systemFragment; // 系统消息fragment


    /**
     * 按钮点击标志位
     */
    private int lastChecked = -1;

    /**
     * Tab ids 0 to 3 are passed to changeColor and differ from the fragment indexes 0 to 2 stored
     * in lastChecked. Because lastChecked starts at -1, it matches none of those indexes, so the
     * first selection always commits.
     */
    private static final int ONE = 0;
    private static final int TWO = ONE + 1;
    private static final int THREE = TWO + 1;
    private static final int FOUR = THREE + 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_message_center;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("消息中心");

        // Must be set before changeColor below, since initFragment begins its transaction on it.
        fragmentManager = getSupportFragmentManager();
        // The comments tab is the initial selection.
        changeColor(TWO);//进来就显示的设置
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.rl_back, R.id.tv_sixin, R.id.tv_comment, R.id.tv_tucao, R.id.tv_system, R.id.tv_all_read})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_sixin:
                //私信
                changeColor(ONE);
                break;
            case R.id.tv_comment:
                //评论
                changeColor(TWO);
                break;
            case R.id.tv_tucao:
                //吐槽
                changeColor(THREE);
                break;
            case R.id.tv_system:
                //系统消息
                changeColor(FOUR);
                break;
            case R.id.tv_all_read:
                //全部设置为已读
                DialogUtils.showShortToast(MyMessageCenterActivity.this, "全部设置为已读");

                break;
        }

    }

    @Override
    protected void success(JSONObject obj, String url, boolean isSuccess) {

    }

    @Override
    protected void fail(String url, String msg, JSONObject obj) {

    }

    @Override
    public void netError() {

    }


    /**
     * 修改颜色，并且切换fragment
     */
    private void changeColor(int checkId) {

        // The fragment switch happens before the recolouring. All four labels are set to
        // gray_6b6b6b and then the chosen one to gray_212121, so exactly one label is highlighted
        // for checkId 0 to 3 and none for any other value.
        initFragment(checkId);//点击切换，并且显示对应的fragment
        // 其他按钮置灰
        tv_sixin.setTextColor(ContextCompat.getColor(MyMessageCenterActivity.this, R.color.gray_6b6b6b));
        tv_comment.setTextColor(ContextCompat.getColor(MyMessageCenterActivity.this, R.color.gray_6b6b6b));
        tv_tucao.setTextColor(ContextCompat.getColor(MyMessageCenterActivity.this, R.color.gray_6b6b6b));
        tv_system.setTextColor(ContextCompat.getColor(MyMessageCenterActivity.this, R.color.gray_6b6b6b));
        switch (checkId) {
            case ONE:
                tv_sixin.setTextColor(ContextCompat.getColor(MyMessageCenterActivity.this, R.color.gray_212121));
                break;
            case TWO:
                tv_comment.setTextColor(ContextCompat.getColor(MyMessageCenterActivity.this, R.color.gray_212121));
                break;
            case THREE:
                tv_tucao.setTextColor(ContextCompat.getColor(MyMessageCenterActivity.this, R.color.gray_212121));
                break;
            case FOUR:
                tv_system.setTextColor(ContextCompat.getColor(MyMessageCenterActivity.this, R.color.gray_212121));
                break;
        }


    }


    /**
     * @param checkId 点击被选中的id
     *                初始化资源，同时根据被选中的id显示对应的fragment
     */
    private void initFragment(int checkId) {
        fragmentTransaction = fragmentManager.beginTransaction();

        switch (checkId) {
            // ONE falls through to TWO, so the private-message tab also shows the comment fragment
            // and records lastChecked 0. Switching between these two tabs therefore only recolours
            // the labels.
            case ONE:
            case TWO:
                //评论
                if (lastChecked != 0) {
                    lastChecked = 0;
                    if (commentFragment == null) {
                        commentFragment = new CommentFragment();
                        // Added once, on first use; later switches reuse the same instance, so its
                        // state survives.
                        fragmentTransaction.add(R.id.message_center_fragment, commentFragment);
                    }
                    // Every created fragment, including the target, is hidden before show in the
                    // same transaction. Since the operations run in order, only the target is left
                    // visible.
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(commentFragment);
                    // commitAllowingStateLoss does not throw if the activity state was already
                    // saved, at the cost of possibly losing this change on restore.
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
            case THREE:
                //吐槽
                if (lastChecked != 1) {
                    lastChecked = 1;
                    if (tsukkomiFragment == null) {
                        tsukkomiFragment = new TsukkomiFragment();
                        fragmentTransaction.add(R.id.message_center_fragment, tsukkomiFragment);
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(tsukkomiFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
            case FOUR:
                if (lastChecked != 2) {
                    lastChecked = 2;
                    if (systemFragment == null) {
                        systemFragment = new SystemFragment();
                        fragmentTransaction.add(R.id.message_center_fragment, systemFragment);
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(systemFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
        }
    }


    /**
     * @param fragmentTransaction 判断并隐藏
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // The null checks skip fragments that have not been created yet.
        if (commentFragment != null) {
            fragmentTransaction.hide(commentFragment);
        }
        if (tsukkomiFragment != null) {
            fragmentTransaction.hide(tsukkomiFragment);
        }
        if (systemFragment != null) {
            fragmentTransaction.hide(systemFragment);
        }

    }
}
