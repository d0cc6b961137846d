/*
 * Shows a paged vertical list of mailbox messages from the server, with pull-to-refresh and
 * load-more. initViews builds the list and adapter, then initDatas asks for page 1. onRefresh
 * empties the list and starts again at page 1, while onLoadMore raises page and asks for the next
 * one. Each reply arrives through success or fail, keyed by the type string. success appends the
 * parsed EmailBean rows and ends both loading states. fail undoes the page raise so the next
 * load-more asks for the same page again.
 */
package com.galtavia.activity.my;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.my.EmailAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.EmailBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailActivity extends BaseActivity implements SuperRecyclerView.LoadingListener {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.recyclerView_fabu)
    SuperRecyclerView recyclerView_fabu;
    /**
     * 1-based number of the last requested page. onLoadMore raises it before the request, and fail
     * lowers it back, never below 1.
     */
    private int page = 1;
    /**
     * Shared by reference with the adapter. It is changed in place, and notifyDataSetChanged then
     * redraws from it.
     */
    List<EmailBean> list;
    EmailAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.act_email;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("信箱");
        recyclerView_fabu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView_fabu.setRefreshEnabled(true);
        recyclerView_fabu.setLoadMoreEnabled(true);
        recyclerView_fabu.setLoadingListener(this);
        // The list must exist before the adapter is built, because the adapter keeps this same
        // instance.
        list = new ArrayList<>();
        adapter = new EmailAdapter(this, list);
        recyclerView_fabu.setAdapter(adapter);
    }

    @Override
    protected void initDatas() {
        showDialog("请稍后...");
        HttpHelper.api_user_author_email(page, this, this);

    }

    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void netError() {

    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        switch (type) {
            case "Author/authorsitemsg":
                dismiss();
                // Both calls run whichever gesture started the load, so neither indicator is left
                // spinning.
                recyclerView_fabu.completeRefresh();
                recyclerView_fabu.completeLoadMore();
                try {
                    List<EmailBean> datas = ParseUtils.parseJsonArray(data.getString("data"), EmailBean.class);
                    // An empty page marks the end of the data; the empty result still falls
                    // through to addAll harmlessly.
                    if (datas.size() == 0) {
                        recyclerView_fabu.setNoMore(true);
                    }
                    list.addAll(datas);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        dismiss();
        // Only a failed load-more rolls back. For example, if the request for page 3 fails, page
        // goes back to 2, so the next load-more asks for 3 again. A failed first page stays at 1.
        if ("Author/authorsitemsg".equals(type) && page > 1) {
            page--;
        }
        recyclerView_fabu.completeRefresh();
        recyclerView_fabu.completeLoadMore();
        DialogUtils.showShortToast(this, msg);
    }


    @Override
    public void onRefresh() {
        // Old rows are cleared before the request so the new page 1 is not appended after them.
        list.clear();
        adapter.notifyDataSetChanged();
        showDialog("请稍后...");
        page = 1;
        HttpHelper.api_user_author_email(page, this, this);
    }

    @Override
    public void onLoadMore() {
        showDialog("请稍后...");
        page++;
        HttpHelper.api_user_author_email(page, this, this);
    }
}
