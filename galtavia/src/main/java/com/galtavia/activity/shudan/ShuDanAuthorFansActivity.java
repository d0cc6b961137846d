/*
 * Lists the fans of one book page by page. initDatas reads the book_id extra, attaches an adapter
 * over a shared list and requests page 1, and success appends each returned page to that list.
 * Pull-to-refresh clears the list and restarts at page 1, while load-more raises page before
 * requesting. fail undoes that raise, so the same page is requested again next time. The right
 * title slot opens a web page explaining fans.
 */
package com.galtavia.activity.shudan;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.WebActivity;
import com.galtavia.adapter.shudan.ShuDanAuthorFansAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.Fans;
import com.galtavia.bean.WebPage;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShuDanAuthorFansActivity extends BaseActivity implements SuperRecyclerView.LoadingListener {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.recycleview_fans)
    SuperRecyclerView recycleview_fans;

    private String book_id;
    /**
     * The adapter is built over this same list, so success and onRefresh change its contents in
     * place and then notify the adapter.
     */
    private List<Fans> fans;
    private ShuDanAuthorFansAdapter adapter;
    /**
     * Page number of the most recent request, starting at 1.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shu_dan_author_fans;
    }

    @Override
    protected void initViews() {
        ValidationUtils.setSystemBar(this, R.color.gray_333333);
        tv_title_txt.setText("粉丝榜");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("说明");
        recycleview_fans.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleview_fans.setRefreshEnabled(true);
        recycleview_fans.setLoadMoreEnabled(true);
        recycleview_fans.setLoadingListener(this);
    }

    @Override
    protected void initDatas() {
        // book_id is read once here and reused by every refresh and load-more request.
        book_id = getIntent().getExtras().getString("book_id");
        fans = new ArrayList<>();
        adapter = new ShuDanAuthorFansAdapter(this, fans);
        recycleview_fans.setAdapter(adapter);
        showDialog("请稍后...");
        HttpHelper.api_index_fans_list(book_id, page, this, this);
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                startActivity(new Intent(this, WebActivity.class).putExtra("name", "粉丝说明").putExtra("en_title", WebPage.FANS.getName()));
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type) {
            case "Booklibrary/getBooksfansList":
                try {
                    List<Fans> fansList = ParseUtils.parseJsonArray(data.getString("data"), Fans.class);
                    // An empty page after the first marks the list as having no more items, while
                    // an empty first page only ends the load-more state. For example, if page 3
                    // returns an empty array, setNoMore is called.
                    if (page > 1 && fansList.size() == 0) {
                        recycleview_fans.setNoMore(true);
                    } else {
                        recycleview_fans.completeLoadMore();
                    }
                    fans.addAll(fansList);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The refresh state ends on every handled response, including one whose data fails
                // to parse.
                recycleview_fans.completeRefresh();
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        recycleview_fans.completeRefresh();
        recycleview_fans.completeLoadMore();
        // For example, onLoadMore raises page from 2 to 3; if that request fails, page returns to
        // 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        showDialog("请稍后...");
        // The rows are cleared and the adapter told before the new request, so old rows disappear
        // even if the request then fails.
        fans.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        HttpHelper.api_index_fans_list(book_id, page, this, this);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        showDialog("请稍后...");
        // page is raised before the request is sent, and fail lowers it again if the request does
        // not succeed.
        page++;
        HttpHelper.api_index_fans_list(book_id, page, this, this);
    }
}
