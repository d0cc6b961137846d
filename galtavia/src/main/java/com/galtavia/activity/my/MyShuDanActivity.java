/*
 * Shows the user's own book lists: a title bar with an add icon on the right and a vertical list
 * that can be pulled to refresh or scrolled to load more. initViews sets up the title bar and the
 * list, and initDatas attaches the adapter and a loading listener that ends each refresh or
 * load-more at once. Taps on the back area close the screen, and taps on the add button show a
 * short toast. The network callbacks success, fail and netError are left empty, so responses are
 * ignored here.
 */
package com.galtavia.activity.my;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.shudan.ShuDanDetailTuijianAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的书单
 */
public class MyShuDanActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;

    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.iv_title_right_img)
    ImageView iv_title_right_img;

    @Bind(R.id.recyclerView_my_shudan)
    SuperRecyclerView recyclerView_my_shudan;
    private List<String> list;
    private ShuDanDetailTuijianAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_shu_dan;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("我的书单");
        fl_title_right.setVisibility(View.VISIBLE);
        iv_title_right_img.setImageResource(R.mipmap.icon_add);

        // Vertical orientation, not reversed, so the first item is drawn at the top.
        recyclerView_my_shudan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Both gestures are turned on here, but the listener set in initDatas ends each one at
        // once without loading anything.
        recyclerView_my_shudan.setRefreshEnabled(true);
        recyclerView_my_shudan.setLoadMoreEnabled(true);
    }

    @Override
    protected void initDatas() {
        list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("");
        }

        // The adapter starts with a fresh empty list, so the screen shows no rows until items are
        // added to it.
        adapter = new ShuDanDetailTuijianAdapter(this, new ArrayList<>());
        adapter.setMy(true);
        recyclerView_my_shudan.setAdapter(adapter);
        recyclerView_my_shudan.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Completing at once hides the refresh indicator so it does not stay on screen.
                recyclerView_my_shudan.completeRefresh();
            }

            @Override
            public void onLoadMore() {
                recyclerView_my_shudan.completeLoadMore();
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View view) {
        // Only the two bound ids reach this switch, and any other id falls through with no action.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                //添加
                DialogUtils.showShortToast(this,"添加");
                break;
        }
    }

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
