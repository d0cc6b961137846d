/*
 * Lists the book categories from the configuration that PublicationActivity passes in, and returns
 * the chosen one. initDatas reads the PublicationBean under "data", fills the list and records
 * each tapped row. The right title button sends the choice back with result code 4, which
 * PublicationActivity reads as the book type.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.my.BookTypeAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.PublicationBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PublicationBookTypeActivity extends BaseActivity implements SuperRecyclerView.LoadingListener {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.recyclerView_book_type)
    SuperRecyclerView recyclerView_book_type;

    private BookTypeAdapter adapter;
    private PublicationBean bean;
    /**
     * Replaced in initDatas by bean's category list; adapter positions index into this list.
     */
    private List<PublicationBean.CategoryBean> bookTypes = new ArrayList<>();
    /**
     * Null until a row is tapped; the done button then falls back to the first category.
     */
    private PublicationBean.CategoryBean bookType;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_publication_book_type;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("作品类型");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("完成");
        //列表
        recyclerView_book_type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Refresh and load-more are switched off, so the rows come only from the configuration
        // passed in.
        recyclerView_book_type.setRefreshEnabled(false);
        recyclerView_book_type.setLoadMoreEnabled(false);
        recyclerView_book_type.setLoadingListener(this);
    }

    @Override
    protected void initDatas() {
        Bundle b = getIntent().getExtras();
        // Requires the caller to put the bean under "data"; without the extras or the bean this
        // line or the next fails.
        bean = (PublicationBean) b.getSerializable("data");
        bookTypes = bean.getCategory();
        adapter = new BookTypeAdapter(this, bookTypes);
        recyclerView_book_type.setAdapter(adapter);
        adapter.setOnItemClickListener((view1, item, position) -> {
            // check(position) marks the row in the adapter before the choice is stored, so the
            // marked row and bookType refer to the same position.
            adapter.check(position);
            bookType = bookTypes.get(position);
        });
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                Intent i = new Intent(this, PublicationActivity.class);
                // With no tap and a non-empty list, the first category is returned; with an empty
                // list bookType stays null and null is sent.
                if (ValidationUtils.isEmpty(bookType) && bookTypes.size() > 0) bookType = bookTypes.get(0);
                i.putExtra("bookType", bookType);
                // Result code 4 must match the case in PublicationActivity.onActivityResult that
                // reads the "bookType" extra.
                setResult(4, i);
                finish();
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type) {
            case "Index/type_label":

                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        dismiss();
        // completeRefresh ends the list's refresh state, since a failed reply can come from the
        // request that onRefresh starts.
        recyclerView_book_type.completeRefresh();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    @Override
    public void onRefresh() {
        // Empties the current rows before requesting page 1 of Index/type_label.
        bookTypes.clear();
        this.showDialog("请稍后...");
        HttpHelper.api_index_type_label(1, this, this);
    }

    @Override
    public void onLoadMore() {

    }
}
