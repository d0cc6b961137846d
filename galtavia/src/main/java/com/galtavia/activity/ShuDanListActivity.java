/*
 * Shows the books of one curated list, with the intent's "position" choosing which entry of the
 * server's list response to display. initViews parses that index and sets up a plain vertical list
 * with refresh and load-more turned off. initDatas requests the lists and attaches an adapter over
 * shuDanBeanList. When the response arrives, success refills that same list object and notifies
 * the adapter; tapping a row opens ShuDanDetailActivity for that book.
 */
package com.galtavia.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.adapter.ShuDanListAdapter;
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

//书单
public class ShuDanListActivity extends BaseActivity {
    /**
     * 显示标题
     */
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    /**
     * 设置书单
     */
    @Bind(R.id.recycleview_shudan)
    SuperRecyclerView recycleview_shudan;

    /**
     * An index into the response array, read once from the intent; it is unrelated to the row
     * position in the item click listener.
     */
    private int position;
    private ShuDanListAdapter adapter;

    /**
     * This list is cleared and refilled in place rather than reassigned, because the adapter was
     * built with this object.
     */
    private List<ShuDanBean.BooklistBean> shuDanBeanList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shu_dan_list;
    }

    @Override
    protected void initViews() {

        // The extra must be a decimal string: "2" selects the third list, while a missing value or
        // text like "2a" makes Integer.valueOf throw NumberFormatException.
        String s = getIntent().getExtras().getString("position");
        position = Integer.valueOf(s);


        ValidationUtils.setSystemBar(this, R.color.gray_333333);
        tv_title_txt.setText("推荐书籍");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recycleview_shudan.setLayoutManager(layoutManager);

        // With nested scrolling off, the list does not share its scrolling with an enclosing
        // scrolling parent.
        recycleview_shudan.setNestedScrollingEnabled(false);

        //禁止刷新
        recycleview_shudan.setRefreshEnabled(false);

        //禁止加载
        recycleview_shudan.setLoadMoreEnabled(false);

    }

    @Override
    protected void initDatas() {


        showDialog("请稍后...");

        HttpHelper.api_boutique_book_list(this, this);

        adapter = new ShuDanListAdapter(this, shuDanBeanList);
        recycleview_shudan.setAdapter(adapter);

        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                Intent intent = new Intent(ShuDanListActivity.this, ShuDanDetailActivity.class);
                // Concatenating with "" turns each value into a string, so the detail screen
                // receives text even for a numeric id: 42 becomes "42", and null becomes "null".
                intent.putExtra("bookName", shuDanBeanList.get(position).getTitle() + "");
                intent.putExtra("bookId", shuDanBeanList.get(position).getBooksID() + "");
                startActivity(intent);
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
    protected void success(JSONObject data, String type, boolean isSuccess) {
        switch (type) {
            case "index/elitebooklist":
                // The dialog is dismissed only for this response type.
                dismiss();
                try {


                    shuDanBeanList.clear();

                    // A JSONException here skips the rest of the try and leaves the list cleared.
                    // get(position) throws IndexOutOfBoundsException when the response has fewer
                    // than position + 1 entries, and this handler does not catch that.
                    List<ShuDanBean> list = ParseUtils.parseJsonArray(data.getString("data"), ShuDanBean.class);
                    ShuDanBean shuDanBean = list.get(position);
                    shuDanBeanList.addAll(shuDanBean.getBooklist());
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Both completion calls run whether or not parsing succeeded.
                recycleview_shudan.completeLoadMore();
                recycleview_shudan.completeRefresh();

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
