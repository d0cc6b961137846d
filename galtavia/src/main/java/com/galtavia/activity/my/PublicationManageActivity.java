/*
 * Shows the user's published books and links to related pages. Each onResume, and each
 * pull-to-refresh, shows a progress dialog and requests the book list. success parses the
 * Author/managerbooks reply into UserBook items and installs a new adapter, while fail stops the
 * dialog and spinner and toasts the message. onClick routes the title button and three rows to
 * PublicationActivity, two WebActivity pages and EmailActivity.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.WebActivity;
import com.galtavia.adapter.my.PublicationManageAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.UserBook;
import com.galtavia.bean.WebPage;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicationManageActivity extends BaseActivity implements SuperRecyclerView.LoadingListener{

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;//标题
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;//右侧的父容器
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;//创作新书
    @Bind(R.id.recyclerView_fabu)
    SuperRecyclerView recyclerView_fabu;

    private List<UserBook> userBooks;
    private PublicationManageAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_publication_manage;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("发布/管理作品");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("创作新书");
        recyclerView_fabu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView_fabu.setRefreshEnabled(true);
        // Load-more is off, so the list only ever calls onRefresh.
        recyclerView_fabu.setLoadMoreEnabled(false);
        recyclerView_fabu.setLoadingListener(this);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onResume() {
        // Fetching here rather than in initDatas reloads the list each time the screen returns to
        // the front, for example on return from the PublicationActivity opened by the right title
        // button.
        showDialog("请稍后...");
        HttpHelper.api_user_books(this, this);
        super.onResume();
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.ll_fuli, R.id.ll_zijian, R.id.ll_email})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.fl_title_right:  //创作新书
                // Starts PublicationActivity with no extras and no request for a result; the list
                // is refreshed by onResume on return.
                startActivity(new Intent(this, PublicationActivity.class));
                break;

            case R.id.ll_fuli:  //作者福利
                // WebActivity receives a display title under name and a page key from the WebPage
                // enum under en_title.
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("name", "作者福利")
                        .putExtra("en_title", WebPage.AUTHOR_WELFARE.getName()));
                break;

            case R.id.ll_zijian:  //自荐规则
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("name", "自荐规则")
                        .putExtra("en_title", WebPage.COVER.getName()));
                break;

            case R.id.ll_email:  //邮箱
                startActivity(new Intent(this, EmailActivity.class));
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String flag, boolean status) {
        switch (flag) {
            case "Author/managerbooks"://管理作品
                // dismiss and completeRefresh run only for this flag. A reply with any other flag
                // reaches default and leaves the dialog showing.
                dismiss();
                recyclerView_fabu.completeRefresh();
                try {
                    userBooks = ParseUtils.parseJsonArray(data.getString("data"), UserBook.class);
                    // A fresh adapter is built on every load, so nothing from the previous list
                    // carries over.
                    adapter = new PublicationManageAdapter(this , userBooks);
                    recyclerView_fabu.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void fail(String flag, String msg, JSONObject obj) {
        dismiss();
        recyclerView_fabu.completeRefresh();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    @Override
    public void onRefresh() {
        // Sends the same request as onResume, so a pull and a return to the screen load identical
        // data.
        showDialog("请稍后...");
        HttpHelper.api_user_books(this, this);
    }

    @Override
    public void onLoadMore() {

    }
}
