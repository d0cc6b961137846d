/*
 * Shows a screen titled for a book-list detail, with a vertical pull-to-refresh list that starts
 * empty and loads nothing. initViews configures the list, and initDatas attaches an adapter and
 * loading listeners. The network callbacks inherited from BaseActivity have empty bodies, so any
 * response is ignored.
 */
package com.galtavia.activity.shudan;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.shudan.ShuDanDetailTuijianAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShuDanTuijianActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.recycleview_shudan_tuijian)
    SuperRecyclerView recycleview_shudan_tuijian;

    private List<String> list;
    private ShuDanDetailTuijianAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shu_dan_tuijian;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("书单详情");
        recycleview_shudan_tuijian.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleview_shudan_tuijian.setRefreshEnabled(true);// 允许刷新
        recycleview_shudan_tuijian.setLoadMoreEnabled(true);// 允许加载更多
    }

    @Override
    protected void initDatas() {
        list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        // The adapter receives its own new empty list, so the view shows no rows.
        adapter = new ShuDanDetailTuijianAdapter(this, new ArrayList<>());
        adapter.setMy(false);
        recycleview_shudan_tuijian.setAdapter(adapter);
        recycleview_shudan_tuijian.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            // Both gestures are completed immediately, so the refresh and load-more indicators
            // stop at once instead of waiting for data that never arrives.
            @Override
            public void onRefresh() {
                recycleview_shudan_tuijian.completeRefresh();
            }

            @Override
            public void onLoadMore() {
                recycleview_shudan_tuijian.completeLoadMore();
            }
        });
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String func, boolean isOk) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {

    }

    @Override
    public void netError() {

    }
}
