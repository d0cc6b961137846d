/*
 * Shows a paged, pull-to-refresh list of IncomeList entries for the book named in the intent
 * extras. The data is loaded through HttpHelper.api_user_vote_recommend_list and answered under
 * "Author/BookRecommendedsData". initViews must run before initDatas because initDatas reads
 * userBook to request page 1. Refresh and load-more move the shared page counter, and success or
 * fail use it to replace, append or roll back.
 */
package com.galtavia.activity.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.shudan.IncomeListAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.IncomeList;
import com.galtavia.bean.UserBook;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐票列表
 */
public class IncomeListActivity2 extends BaseActivity implements SuperRecyclerView.LoadingListener {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.recycleview)
    SuperRecyclerView recycleview;
    private IncomeListAdapter adapter;
    private int type;
    private UserBook userBook;


    /**
     * Last requested page, starting at 1. It is reset by refresh, raised by load-more and lowered
     * after a failure beyond page 1.
     */
    private int page = 1;
    /**
     * Shared with the adapter from initDatas onward, so it is only cleared or appended to and
     * never replaced.
     */
    private List<IncomeList> incomeLists = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_income_list;
    }

    @Override
    protected void initViews() {
        // userBook's id is sent with every request; type only affects the title.
        userBook = (UserBook) getIntent().getExtras().getSerializable("userBook");
        type = getIntent().getExtras().getInt("type");
        recycleview.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL,false));
        recycleview.setRefreshEnabled(true);
        recycleview.setLoadMoreEnabled(true);
        recycleview.setLoadingListener(this);

    }

    @Override
    protected void initDatas() {
        // Values 1 to 4 pick a title string; any other value keeps the layout's title and still
        // loads the same list.
        switch (type) {
            case 1:
                tv_title_txt.setText("推荐票");
                break;
            case 2:
                tv_title_txt.setText("打赏");
                break;
            case 3:
                tv_title_txt.setText("催更票");
                break;
            case 4:
                tv_title_txt.setText("月票");
                break;
        }
        page = 1;
        showDialog("请稍后...");
        HttpHelper.api_user_vote_recommend_list(userBook.getId(), page, IncomeListActivity2.this, IncomeListActivity2.this);
        // The adapter wraps incomeLists itself, so notifyDataSetChanged after editing the list
        // refreshes the rows.
        adapter = new IncomeListAdapter(this, incomeLists);
        recycleview.setAdapter(adapter);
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
    protected void success(JSONObject jsonObject, String url, boolean isSuccess) {
        dismiss();
        // Responses for any url other than this one only dismiss the dialog.
        switch (url) {
            case "Author/BookRecommendedsData":
                try {
                    List<IncomeList> mIncomeLists = ParseUtils.parseJsonArray(jsonObject.getString("data"), IncomeList.class);
                    // Three outcomes: a non-empty page is shown, an empty later page sets no-more,
                    // and an empty first page just ends the refresh without clearing.
                    if(mIncomeLists.size()>0){
                        recycleview.completeLoadMore();
                        // Page 1 replaces the list, and pages 2 and up append.
                        if (page == 1) {
                            incomeLists.clear();
                        }
                        incomeLists.addAll(mIncomeLists);
                        adapter.notifyDataSetChanged();
                        recycleview.completeRefresh();
                    }else if(page>1){
                        recycleview.setNoMore(true);
                    }else{
                        recycleview.completeRefresh();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    recycleview.completeRefresh();
                    recycleview.completeLoadMore();
                    // Steps page back so the next load-more retries it; for example, a bad page 2
                    // leaves page at 1 and the next load-more asks for 2 again.
                    if (page > 1) {
                        page--;
                    }
                }
                break;
        }
    }

    @Override
    protected void fail(String url, String result, JSONObject info) {
        // Both indicators stop because fail cannot tell refresh from load-more.
        recycleview.completeRefresh();
        recycleview.completeLoadMore();
        // At page 1 the counter stays put; beyond that it drops by one, as in success.
        if (page > 1) {
            page--;
        }
        dismiss();
        // The failure text is shown as a short toast.
        DialogUtils.showShortToast(this, result);
    }

    @Override
    public void netError() {

    }

    @Override
    public void onRefresh() {
        // page 1 makes success clear the list before adding the new rows.
        page = 1;
        showDialog("请稍后...");
        HttpHelper.api_user_vote_recommend_list(userBook.getId(), page, this, this);
    }

    @Override
    public void onLoadMore() {
        // Incremented before sending; fail or a parse error reverses it.
        page++;
        showDialog("请稍后...");
        HttpHelper.api_user_vote_recommend_list(userBook.getId(), page, this, this);
    }
}
