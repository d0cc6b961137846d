/*
 * Lists the user's comment messages page by page in a SuperRecyclerView with pull-to-refresh and
 * load-more, and opens the comment detail screen for a tapped item. initData builds the shared
 * dataList and adapter, installs an anonymous loading listener and requests page 1. Every request
 * passes the fragment as both callbacks, so replies arrive in success or fail. Each item is kept
 * as a raw JSON string and is parsed with fastjson only when tapped. The page field is set to 1 on
 * refresh and raised before each load-more request.
 */
package com.galtavia.fragment.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.R;
import com.galtavia.activity.shudan.ShupingCommentDetailActivity;
import com.galtavia.adapter.my.CommentMessageAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CommentFragment  extends BaseFragment {

    @Bind(R.id.recycleview_author)
    SuperRecyclerView recycleview_author;
    CommentMessageAdapter adapter;
    /**
     * Each message is held as its JSON text; the adapter shows this same list, and success fills
     * it in place.
     */
    List<String> dataList;

    int page =1;
    /**
     * Set in initData and cleared the first time the fragment becomes visible to the user.
     */
    boolean isFirstRead = false;

    @Override
    public void netError() {

    }

    @Override
    protected int getResource() {
        return R.layout.fragment_shu_dan_author;
    }

    @Override
    protected void initView() {
        recycleview_author.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        recycleview_author.setRefreshEnabled(true);
        recycleview_author.setLoadMoreEnabled(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && isFirstRead){
            isFirstRead = false;
        }
    }
    @Override
    protected void initData() {
        isFirstRead = true;
        dataList = new ArrayList<>();
        adapter = new CommentMessageAdapter(getActivity(),dataList);
        adapter.setType(0);
        recycleview_author.setAdapter(adapter);
        // Both handlers use CommentFragment.this because inside the anonymous class this is the
        // listener, not the fragment.
        recycleview_author.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page =1;
                showDialog("请稍后...");
                HttpHelper.api_comment_list_message(page,CommentFragment.this,CommentFragment.this);
            }

            @Override
            public void onLoadMore() {
                showDialog("请稍后...");

                page ++;
                Log.e("page",String.valueOf(page));
                HttpHelper.api_comment_list_message(page,CommentFragment.this,CommentFragment.this);

            }
        });
        // Items are JSON strings, so the tapped item is parsed to read BookID and id, and the
        // empty-string prefix makes each extra a String for the detail screen.
        adapter.setOnItemClickListener((view, item, position) -> {

            JSONObject json = JSON.parseObject((String) item);
            startActivity(new Intent(getActivity(),ShupingCommentDetailActivity.class)
                    .putExtra("bookId",""+json.getString("BookID"))
                    .putExtra("commentId",""+json.getString("id")));
        });
        // The first page is requested only once the adapter and listener are in place, so the
        // reply has a list to fill.
        showDialog("请稍后...");
        page = 1;
        HttpHelper.api_comment_list_message(page,this,this);
    }

    @Override
    protected void success(org.json.JSONObject data, String type, boolean status) {
        dismiss();
        switch (type){
            case "User/getCommentMsg"://书单评论消息
                // Clearing happens before parsing, so on page 1 the old rows are gone even if the
                // reply cannot be parsed.
                if (page==1)
                    dataList.clear();
                try {
                    List<String> ls = ParseUtils.parseJsonArray(data.getString("data"),String.class);
                    dataList.addAll(ls);
                    adapter.notifyDataSetChanged();
                    // An empty page after the first tells the list there is nothing more to load.
                    if (ls.size()==0&&page>1){
                        recycleview_author.setNoMore(true);
                        break;
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // The toast depends on the whole list, not the last page, e.g. it appears after a
                // refresh whose page 1 is empty.
                if (dataList.size() == 0){
                    DialogUtils.showShortToast(getActivity(),"暂无数据");
                }
                recycleview_author.completeLoadMore();
                recycleview_author.completeRefresh();
                break;

        }

    }

    @Override
    protected void fail(String type, String msg, org.json.JSONObject obj) {
        // Both indicators are stopped because the failed request may have come from either a
        // refresh or a load-more.
        recycleview_author.completeRefresh();
        recycleview_author.completeLoadMore();
        dismiss();
        DialogUtils.showShortToast(getActivity(),msg);
    }
}
