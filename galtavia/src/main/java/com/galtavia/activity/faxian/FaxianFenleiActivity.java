/*
 * Shows book categories in a three-column grid and opens ShuDanLikeActivity for the tapped
 * category. initDatas sends the category request with a progress dialog and wires pull-to-refresh
 * to repeat it. The reply comes back through success or fail, and both first close the dialog and
 * end the refresh animation. Each successful reply replaces the contents of bookCates and builds a
 * new FenleiAdapter over it.
 */
package com.galtavia.activity.faxian;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanLikeActivity;
import com.galtavia.adapter.faxian.FenleiAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.BookCate;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FaxianFenleiActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.recyclerView_fenlei)
    SuperRecyclerView recyclerView_fenlei;
    private FenleiAdapter adapter;
    private List<BookCate> bookCates;
    /**
     * Only ever set to 1 here, so each request asks for the first page.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_faxian_fenlei;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("分类");
        recyclerView_fenlei.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView_fenlei.setRefreshEnabled(true);
        // Load-more is off, which is why onLoadMore below does nothing.
        recyclerView_fenlei.setLoadMoreEnabled(false);
    }

    @Override
    protected void initDatas() {
        bookCates = new ArrayList<>();
        showDialog("请稍后...");
        HttpHelper.api_book_cate(page,this,this);
        recyclerView_fenlei.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                showDialog("请稍后...");
                page=1;
                HttpHelper.api_book_cate(page,FaxianFenleiActivity.this,FaxianFenleiActivity.this);
            }

            @Override
            public void onLoadMore() {

            }
        });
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
    protected void success(JSONObject response, String apiName, boolean isSuccess) {
        switch (apiName){
            case "Booklibrary/getCategory":
                dismiss();
                // Stopping the dialog and the refresh first means both end even if parsing the
                // reply throws below.
                recyclerView_fenlei.completeRefresh();
                try {
                    // Clearing before parsing means a reply without a "data" string leaves
                    // bookCates empty and only logs the JSONException.
                    bookCates.clear();
                    List<BookCate> list= ParseUtils.parseJsonArray(response.getString("data"),BookCate.class);
                    bookCates.addAll(list);
                    // A fresh adapter and click listener are attached for each reply, so a refresh
                    // rebuilds the grid instead of updating the old adapter.
                    adapter=new FenleiAdapter(this,bookCates);
                    recyclerView_fenlei.setAdapter(adapter);
                    adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, Object data, int position) {
                            // Passes the tapped category's cid and str as String extras under
                            // type_id and str, each built with "" + value, plus cname as name.
                            // position indexes bookCates, which holds this reply's items.
                            startActivity(new Intent(FaxianFenleiActivity.this,
                                    ShuDanLikeActivity.class).putExtra("type_id",
                                    ""+bookCates.get(position).getCid()).
                                    putExtra("str",
                                            ""+bookCates.get(position).getStr()).putExtra("name",
                                    bookCates.get(position).getCname()));
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject response) {
        // Mirrors the start of success so a failed load or refresh does not leave the dialog or
        // spinner showing, then shows the server's msg.
        dismiss();
        recyclerView_fenlei.completeRefresh();
        DialogUtils.showShortToast(this,msg);
    }

    @Override
    public void netError() {

    }
}
