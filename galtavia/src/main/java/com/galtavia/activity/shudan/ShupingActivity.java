/*
 * Shows two tabs, COMMENT and TUCAO, each backed by a fragment that is created the first time its
 * tab is chosen and hosted in R.id.shuping_fragment. initViews picks the mode from the launching
 * Intent. With a "bookInfo" extra, the book title and the write button show and COMMENT opens.
 * Without it, the title is "我的" and the "page" extra picks the tab. Startup and tab clicks both go
 * through changeColor, which calls initFragment to swap fragments and then recolors the two tab
 * labels, while both fragments report counts through callbacks into tv_shuping_num and
 * tv_tucao_num.
 */
package com.galtavia.activity.shudan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.BookInfo;
import com.galtavia.fragment.shudan.shuping.ShupingCommentFragment;
import com.galtavia.fragment.shudan.shuping.ShupingTucaoFragment;
import com.galtavia.view.MyFrameLayout;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 书评页面
 */
public class ShupingActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.iv_title_right_img)
    ImageView iv_title_right_img;
    @Bind(R.id.tv_shuping)
    TextView tv_shuping;
    @Bind(R.id.tv_shuping_tucao)
    TextView tv_shuping_tucao;
    @Bind(R.id.tv_shuping_num)
    TextView tv_shuping_num;
    @Bind(R.id.tv_tucao_num)
    TextView tv_tucao_num;
    private BookInfo bookInfo;
    /**
     * Holds the tab now shown. -1 means none yet, so the first initFragment call always runs its
     * transaction, and later calls for the tab already shown do nothing.
     */
    private int lastChecked = -1;
    private static final int COMMENT = 0;//评论
    private static final int TUCAO = 1;//吐槽
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private ShupingCommentFragment commentFragment;
    private ShupingTucaoFragment tucaoFragment;
    /**
     * Read only in the mode without "bookInfo": 1, which is also the default when the extra is
     * absent, selects COMMENT, and any other value selects TUCAO.
     */
    private int page;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shuping;
    }

    @Override
    protected void initViews() {
        iv_title_right_img.setImageResource(R.mipmap.icon_pen);
        iv_title_right_img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        fragmentManager = getSupportFragmentManager();

        if (getIntent().hasExtra("bookInfo")){
            fl_title_right.setVisibility(View.VISIBLE);

            // The cast assumes the extra is a BookInfo. In the other mode bookInfo stays null and
            // is passed as is into the fragments' arguments.
            Serializable serializable = getIntent().getExtras().getSerializable("bookInfo");
            bookInfo = (BookInfo) serializable;
            tv_title_txt.setText(bookInfo.getTitle());
            changeColor(COMMENT);
        }else {
            fl_title_right.setVisibility(View.GONE);
            tv_title_txt.setText("我的");
            // For example, page 2 leads to changeColor(TUCAO), so the TUCAO fragment is created
            // first and COMMENT is built only if its tab is tapped later.
            page = getIntent().getIntExtra("page", 1);
            if (page == 1){
                changeColor(COMMENT);
            }else {
                changeColor(TUCAO);
            }
        }
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.rl_back, R.id.ll_shuping, R.id.ll_shuping_tucao,R.id.fl_title_right})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right://发布书评
                // Forwards the same BookInfo received on launch. The button is visible only on the
                // COMMENT tab in book mode, so this runs only in that mode.
                startActivity(new Intent(ShupingActivity.this,PublishBookCommentActivity.class).putExtra("bookInfo",bookInfo));
                break;
            case R.id.ll_shuping:
                // Switching back to COMMENT works out the write button's visibility again from the
                // Intent, because the TUCAO branch hides it every time.
                if (getIntent().hasExtra("bookInfo")){
                    fl_title_right.setVisibility(View.VISIBLE);
                }else {
                    fl_title_right.setVisibility(View.GONE);
                }

                changeColor(COMMENT);
                break;
            case R.id.ll_shuping_tucao:
                fl_title_right.setVisibility(View.GONE);
                changeColor(TUCAO);
                break;
        }
    }

    @Override
    protected void success(JSONObject json, String ret, boolean isSuccess) {
    }

    @Override
    protected void fail(String url, String msg, JSONObject json) {
    }

    @Override
    public void netError() {
    }

    /**
     * 切换fragment
     * @param position
     */
    private void initFragment(int position) {
        //开启事务
        fragmentTransaction = fragmentManager.beginTransaction();

        // A new transaction is begun on every call, even when the requested tab is already shown.
        // The add, hide and show steps below happen only on a real tab change.
        switch (position){
            case COMMENT:
                if(lastChecked != COMMENT){
                    lastChecked = COMMENT;

                    if(commentFragment == null){
                        commentFragment = new ShupingCommentFragment();
                        // The callback receives both counts as strings and shows each as 共N条. An
                        // empty or null count leaves the existing text as it is, so a fragment can
                        // update just one label.
                        commentFragment.setCallBack(new ShupingCommentFragment.CallBack() {
                            @Override
                            public void num(String shuping ,String tucao ) {
                                if (!TextUtils.isEmpty(shuping)){
                                    tv_shuping_num.setText("共"+shuping+"条");
                                }
                                if (!TextUtils.isEmpty(tucao)){
                                    tv_tucao_num.setText("共"+tucao+"条");
                                }
                            }
                        });
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bookInfo",bookInfo);
                        commentFragment.setArguments(bundle);
                        fragmentTransaction.add(R.id.shuping_fragment, commentFragment);
                    }

                    //隐藏所有fragment
                    hideFragments(fragmentTransaction);
                    // hideFragments also hides the fragment just added above, and this show in the
                    // same transaction makes it the only visible child of the container.
                    fragmentTransaction.show(commentFragment);
                    // commitAllowingStateLoss lets the switch go ahead even after the activity's
                    // state was saved, at the cost of losing the change if that state is restored.
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;

            case TUCAO:
                if(lastChecked != TUCAO){
                    lastChecked = TUCAO;

                    if(tucaoFragment == null){
                        tucaoFragment = new ShupingTucaoFragment();
                        // This is the same callback as in the COMMENT branch, so either fragment
                        // can refresh both count labels.
                        tucaoFragment.setCallBack(new ShupingTucaoFragment.CallBack() {
                            @Override
                            public void num(String shuping, String tucao) {
                                if (!TextUtils.isEmpty(shuping)){
                                    tv_shuping_num.setText("共"+shuping+"条");
                                }
                                if (!TextUtils.isEmpty(tucao)){
                                    tv_tucao_num.setText("共"+tucao+"条");
                                }
                            }
                        });
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bookInfo",bookInfo);
                        tucaoFragment.setArguments(bundle);
                        fragmentTransaction.add(R.id.shuping_fragment, tucaoFragment);
                    }

                    //隐藏所有fragment
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(tucaoFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
        }
    }

    /**
     * 隐藏所有的fragment
     */
    private void hideFragments(FragmentTransaction fragmentTransaction){
        // The null checks are needed because each fragment exists only after its tab has first
        // been selected.
        if(commentFragment != null){
            fragmentTransaction.hide(commentFragment);
        }
        if(tucaoFragment != null){
            fragmentTransaction.hide(tucaoFragment);
        }
    }

    /**
     * @param position 颜色变化即fragment变化
     */
    private void changeColor(int position) {
        // The fragment switch runs first. Then both labels are reset to gray_898989 and only the
        // chosen tab's label is set to gray_212121, so exactly one label is highlighted.
        initFragment(position);

        tv_shuping.setTextColor(ContextCompat.getColor(ShupingActivity.this, R.color.gray_898989));
        tv_shuping_tucao.setTextColor(ContextCompat.getColor(ShupingActivity.this, R.color.gray_898989));

        switch (position){
            case COMMENT:
                tv_shuping.setTextColor(ContextCompat.getColor(ShupingActivity.this, R.color.gray_212121));
                break;
            case TUCAO:
                tv_shuping_tucao.setTextColor(ContextCompat.getColor(ShupingActivity.this, R.color.gray_212121));
                break;
        }
    }
}
