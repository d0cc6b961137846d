/*
 * Sets up a titled screen with a sliding tab strip bound to a two-page pager of red-packet
 * fragments. start launches it with no extras. initViews wires the pager first and the tab strip
 * last. The back button is the only click it handles, and its network callbacks do nothing.
 */
package com.galtavia.activity.shudan;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtavia.R;
import com.galtavia.adapter.shudan.MyPagerAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.fragment.shudan.GetRedPacketFragment;
import com.galtavia.fragment.shudan.SendRedPacketFragment;
import com.galtavia.view.NoSrcollViewPage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Two tabs, for received and sent red packets. The pages load their own data, so this activity
 * makes no requests.
 */
public class MineRedPacketActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_txt)
    TextView tvTitleTxt;
    @Bind(R.id.stllayyout_type)
    SlidingTabLayout stllayyoutType;
    @Bind(R.id.vp_choose_type)
    NoSrcollViewPage vpChooseType;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private MyPagerAdapter frgAdapter;

    /**
     * The intent carries no extras, and initViews reads nothing from it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MineRedPacketActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mine_red_packet;
    }

    @Override
    protected void initViews() {
        tvTitleTxt.setText("我的红包");

        // Titles and fragments are added in pairs, so tab index i shows fragment i.
        mTitles.add("收到的红包");
        fragments.add(GetRedPacketFragment.newInstance());
        mTitles.add("发出的红包");
        fragments.add(SendRedPacketFragment.newInstance());
        // Titles are shown in list order, so "收到的红包" is the first tab.
        frgAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
        vpChooseType.setOffscreenPageLimit(2);
        vpChooseType.setScanScroll(true);
        vpChooseType.setAdapter(frgAdapter);
        // The adapter is set before the strip is bound, since the strip builds its tabs from the
        // pager's adapter.
        stllayyoutType.setViewPager(vpChooseType);
        // The screen opens on page 0, the received red packets.
        vpChooseType.setCurrentItem(0);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    @OnClick({R.id.rl_back})
    public void onClick(View v) {
        // Any id other than rl_back falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * The success, fail and netError overrides fill out BaseActivity's callbacks and stay empty,
     * so any response reaching them is ignored.
     */
    @Override
    protected void success(JSONObject data, String type, boolean status) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {

    }

    @Override
    public void netError() {

    }
}
