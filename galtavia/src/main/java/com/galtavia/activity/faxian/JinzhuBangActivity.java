/*
 * Shows a paged list of JinZhu entries that supports pull-to-refresh and load-more, with a title
 * button that opens an explanation web page. initViews sets up the titles and the recycler.
 * initDatas, onRefresh and onLoadMore each send a request for the current page through HttpHelper,
 * with this activity as the callback. The shared page counter decides what the response does:
 * success replaces the list on page 1 and appends on later pages, while fail steps the counter
 * back so the same page is requested again.
 */
package com.galtavia.activity.faxian;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.WebActivity;
import com.galtavia.adapter.faxian.JinzhuBangAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.JinZhu;
import com.galtavia.bean.WebPage;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金主榜
 */
public class JinzhuBangActivity extends BaseActivity implements SuperRecyclerView.LoadingListener {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;//右布局
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.recyclerView_jinzhu_bang)
    SuperRecyclerView recyclerView_jinzhu_bang;
    private JinzhuBangAdapter adapter;
    /**
     * Backing list handed to the adapter. It is changed in place, and the adapter is then told to
     * redraw.
     */
    private List<JinZhu> jinZhus;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jinzhu_bang;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("金主榜");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("说明");
        recyclerView_jinzhu_bang.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView_jinzhu_bang.setRefreshEnabled(true);//下拉刷新
        recyclerView_jinzhu_bang.setLoadMoreEnabled(true);//上拉加载
        recyclerView_jinzhu_bang.setLoadingListener(this);//监听

    }

    /**
     * 1-based page of the last request. It is set to 1 for a refresh and increased by one for each
     * load-more.
     */
    private int page = 1;

    @Override
    protected void initDatas() {
        showDialog("请稍后...");
        page = 1;
        HttpHelper.api_index_financier_list(page, this, this);
        jinZhus = new ArrayList<>();
        adapter = new JinzhuBangAdapter(this, jinZhus);
        recyclerView_jinzhu_bang.setAdapter(adapter);
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("name", "金主榜奖励")
                        .putExtra("en_title", WebPage.GOLD_MASTER_LIST.getName()));
                break;
        }
    }

    /**
     * Handles responses only for the Index/goldMaster code, but the loading dialog is dismissed
     * for any code.
     */
    @Override
    protected void success(JSONObject data, String code, boolean sus) {
        dismiss();
        switch (code) {
            case "Index/goldMaster":
                try {
                    List<JinZhu> users = ParseUtils.parseJsonArray(data.getString("data"), JinZhu.class);

                    // Page 1 means a fresh load or refresh, so old rows are dropped. A later page
                    // that comes back empty marks the end so load-more stops, and the empty addAll
                    // below then changes nothing.
                    if (page == 1) {
                        jinZhus.clear();
                    } else if (page > 1 && users.size() == 0) {
                        recyclerView_jinzhu_bang.setNoMore(true);
                    }

                    jinZhus.addAll(users);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Both spinners are stopped whether or not parsing succeeded.
                recyclerView_jinzhu_bang.completeRefresh();
                recyclerView_jinzhu_bang.completeLoadMore();
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject btData) {
        recyclerView_jinzhu_bang.completeRefresh();
        recyclerView_jinzhu_bang.completeLoadMore();
        // Undoes the increment from onLoadMore. If page 3 fails, the counter goes back to 2, so
        // the next load-more asks for 3 again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {
    }

    @Override
    public void onRefresh() {
        showDialog("请稍后...");
        page = 1;
        HttpHelper.api_index_financier_list(page, this, this);
    }

    @Override
    public void onLoadMore() {
        showDialog("请稍后...");
        page++;
        HttpHelper.api_index_financier_list(page, this, this);
    }
}
