/*
 * Shows a paged list of feedback texts with pull-to-refresh and load-more. The list listener,
 * initDatas and an RxBus subscription all set the shared page field and request that page through
 * HttpHelper, with this activity as the callback. success() then replaces or appends rows
 * depending on page, and fail() steps page back. onDestroy disposes the subscription and
 * unregisters from the bus. The button opens the feedback form.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.rxbus2.RxBus;
import com.galtavia.R;
import com.galtavia.adapter.my.FeedBackAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.FeedBackListBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈列表
 */
public class FeedBackListActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.recyclerView_fabu)
    SuperRecyclerView recyclerView_fabu;
    FeedBackAdapter adapter;
    /**
     * success() changes this list in place and then notifies the adapter, which was given this
     * same list.
     */
    List<String> list;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback_list;
    }

    @Override
    protected void initViews() {
        // The register here is paired with unregister in onDestroy. Keep the two together.
        RxBus.getDefault().register(this);
        tv_title_txt.setText("意见反馈列表");
        recyclerView_fabu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView_fabu.setRefreshEnabled(true);
        recyclerView_fabu.setLoadMoreEnabled(true);
        // The refresh callback does not clear list. success() clears it when page is 1.
        recyclerView_fabu.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                HttpHelper.api_setting_FeedbackList(page, FeedBackListActivity.this, FeedBackListActivity.this);
            }

            @Override
            public void onLoadMore() {
                // A failed load-more steps page back in fail(). For example, if page 2 fails, page
                // returns to 1 and the next load-more asks for 2 again.
                page++;
                HttpHelper.api_setting_FeedbackList(page, FeedBackListActivity.this, FeedBackListActivity.this);
            }
        });
        list = new ArrayList<>();
        adapter = new FeedBackAdapter(this, list);
        recyclerView_fabu.setAdapter(adapter);
    }
    /**
     * page is shared by the listener, initDatas and the RxBus reload. success() reads it to choose
     * between replacing and appending.
     */
    int page=1;
    /**
     * Kept so that onDestroy can dispose the bus subscription.
     */
    private Disposable feedBackDisposable;
    @Override
    protected void initDatas() {
        showDialog("请稍后...");
        HttpHelper.api_setting_FeedbackList(page, this, this);
        // Any FeedBackListBean posted on the bus reloads page 1. FeedbackActivity posts one after
        // a feedback is submitted.
        feedBackDisposable = RxBus.getDefault().toObservable(FeedBackListBean.class)
                .map(feedBackListBean -> feedBackListBean)
                .subscribe(o -> {
                    showDialog("请稍后...");
                    page = 1;
                    HttpHelper.api_setting_FeedbackList(page, this, this);
                });

    }

    @Override
    protected void onDestroy() {
        if (feedBackDisposable != null) {
            feedBackDisposable.dispose();
        }
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        // The dialog is dismissed for every response type, including the refreshes from the
        // listener, which never show one.
        dismiss();
        switch (type) {
            case "User/getFeedbackList":
                try {
                    // org.json's getString throws JSONException when the response has no "data"
                    // key. The value is then parsed as a JSON array of strings.
                    List<String> list1 = JSON.parseArray(data.getString("data"), String.class);
                    // On a non-empty result, page 1 replaces the rows and later pages append.
                    if (list1.size() > 0) {
                        // Only the load-more spinner is stopped here. The refresh spinner is
                        // stopped after the if chain.
                        recyclerView_fabu.completeLoadMore();
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(list1);
                        adapter.notifyDataSetChanged();
                    } else if (page > 1) {
                        recyclerView_fabu.setNoMore(true);
                        return;
                    } else {
                        // An empty first page clears the rows, so a refresh that finds nothing
                        // leaves an empty list.
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    recyclerView_fabu.completeRefresh();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Both spinners are stopped because a parse error can follow either a refresh
                    // or a load-more.
                    recyclerView_fabu.completeRefresh();
                    recyclerView_fabu.completeLoadMore();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        dismiss();
        recyclerView_fabu.completeRefresh();
        recyclerView_fabu.completeLoadMore();
        // page never drops below 1, so a failed first-page load leaves it at 1.
        if (page > 1) {
            page--;
        }
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    @OnClick({R.id.rl_back, R.id.btn_feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_feedback:
                // The form is started without expecting a result. This list learns of new feedback
                // only through the bus post.
                Intent intent = new Intent(this, FeedbackActivity.class);
                startActivity(intent);
                break;
        }
    }


}
