/*
 * Shows a single, non-paging list of book lists. initDatas shows a wait dialog, requests the list
 * through HttpHelper and attaches an adapter over shuDanBeanList. When the index/elitebooklist
 * reply arrives in success, the list is refilled in place and the adapter is told to redraw.
 * Tapping a row opens ShuDanListActivity with that row's position.
 */
package com.galtavia.activity.shudan;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.ShuDanListActivity;
import com.galtavia.adapter.ShuDanAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.base.ShuDanBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShuDanActivity extends BaseActivity {
    ShuDanAdapter adapter;
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.recycleview_shudan)
    SuperRecyclerView recycleview_shudan;
    /**
     * Handed to the adapter in initDatas; success clears and refills this same list object before
     * notifying the adapter.
     */
    private List<ShuDanBean> shuDanBeanList = new ArrayList<>();
    @Override
    protected int getContentViewId() {
        return R.layout.activity_shu_dan;
    }

    @Override
    protected void initViews() {
        ValidationUtils.setSystemBar(this, R.color.gray_333333);
        tv_title_txt.setText("书单详情");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycleview_shudan.setLayoutManager(layoutManager);
        recycleview_shudan.setNestedScrollingEnabled(false);
        // Pull-to-refresh and load-more are off and no-more is set, so the whole list comes from
        // one request.
        recycleview_shudan.setRefreshEnabled(false);
        recycleview_shudan.setLoadMoreEnabled(false);
        recycleview_shudan.setNoMore(true);
        // If either callback still fires, it only ends the spinner, since there is nothing more to
        // load.
        recycleview_shudan.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recycleview_shudan.completeRefresh();
            }

            @Override
            public void onLoadMore() {
                recycleview_shudan.completeLoadMore();
            }
        });
    }

    @Override
    protected void initDatas() {
        showDialog("请稍后...");
        HttpHelper.api_boutique_book_list(this, this);
        adapter = new ShuDanAdapter(this, shuDanBeanList);
        recycleview_shudan.setAdapter(adapter);
        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            // The position is sent as a String extra named position; for example, the third row
            // sends "2".
            @Override
            public void onItemClick(View view, Object itemBean, int position) {
                //跳转书单列表详情
                startActivity(new Intent(ShuDanActivity.this,ShuDanListActivity.class).putExtra("position",position+""));
            }
        });
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:{
                finish();
                break;
            }

        }
    }
    @Override
    protected void success(JSONObject data, String type, boolean status) {
        switch (type) {
            case "index/elitebooklist"://书单列表
                dismiss();
                try {
                    // Clearing first means each reply replaces the rows rather than appending to
                    // them.
                    shuDanBeanList.clear();
                    List<ShuDanBean> beanList = ParseUtils.parseJsonArray(data.getString("data"), ShuDanBean.class);
                    shuDanBeanList.addAll(beanList);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Ends any refresh or load-more state whether or not parsing succeeded.
                recycleview_shudan.completeLoadMore();
                recycleview_shudan.completeRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {

    }

    @Override
    public void netError() {

    }
}
