/*
 * Lists the user's tsukkomi messages page by page in a SuperRecyclerView with pull-to-refresh and
 * load-more. A tapped item opens TsukkomiActivity at the book, chapter and paragraph it names.
 * initData creates the shared dataList of raw JSON strings and the adapter, installs an anonymous
 * loading listener and requests page 1. Every request passes the fragment as both callbacks, so
 * replies come back through success or fail. The page field is reset to 1 on refresh, raised
 * before each load-more and lowered again in fail, so a retry asks for the same page.
 */
package com.galtavia.fragment.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.R;
import com.galtavia.activity.shudan.TsukkomiActivity;
import com.galtavia.adapter.my.CommentMessageAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class TsukkomiFragment extends BaseFragment {
    @Bind(R.id.recycleview_author)
    SuperRecyclerView recycleview_author;
    CommentMessageAdapter adapter;
    /**
     * Each entry is one message as JSON text; it is parsed only when its item is tapped.
     */
    List<String> dataList;

    int page =1;
    boolean isFirstRead = false;

    @Override
    public void netError() {

    }

    @Override
    public void netError(String type, String msg, org.json.JSONObject obj) {
        fail(type, "请检查网络连接情况", obj);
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
        // isFirstRead is set in initData and cleared the first time the fragment is shown to the
        // user.
        if(isVisibleToUser && isFirstRead){
            isFirstRead = false;
        }
    }
    @Override
    protected void initData() {
        isFirstRead = true;
        dataList = new ArrayList<>();
        adapter = new CommentMessageAdapter(getActivity(),dataList);
        adapter.setType(1);
        recycleview_author.setAdapter(adapter);
        // The handlers use TsukkomiFragment.this because inside the anonymous listener this refers
        // to the listener.
        recycleview_author.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page =1;
                showDialog("请稍后...");
                HttpHelper.api_tsukkomi_list_message(page,TsukkomiFragment.this,TsukkomiFragment.this);
            }

            @Override
            public void onLoadMore() {
                showDialog("请稍后...");

                page ++;
                Log.e("page",String.valueOf(page));
                HttpHelper.api_tsukkomi_list_message(page,TsukkomiFragment.this,TsukkomiFragment.this);

            }
        });

        // The tapped JSON string is parsed with fastjson to read BookID, ChapterID and
        // paragraph_index, which are passed on as String extras, while title and content are sent
        // empty.
        adapter.setOnItemClickListener((view, item, position) -> {
            JSONObject json = JSON.parseObject((String) item);
            Intent intent = new Intent(getActivity(),TsukkomiActivity.class)
                    .putExtra("bookId",""+json.getString("BookID"))
                    .putExtra("chapterID",""+json.getString("ChapterID"))
                    .putExtra("title","")
                    .putExtra("content","")
                    .putExtra("paragraph_index",""+json.getString("paragraph_index"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        });
        // Page 1 is requested only after the adapter and listener exist, so the reply has a list
        // to fill.
        showDialog("请稍后...");
        page = 1;
        HttpHelper.api_tsukkomi_list_message(page,this,this);
    }

    @Override
    protected void success(org.json.JSONObject data, String type, boolean status) {
        dismiss();
        switch (type){
            case "User/getTsukkomiMsg"://吐槽消息
                // Clearing before parsing means a refresh replaces the list, even when parsing
                // then fails.
                if (page==1)
                    dataList.clear();
                try {
                    List<String> ls = ParseUtils.parseJsonArray(data.getString("data"),String.class);
                    dataList.addAll(ls);
                    adapter.notifyDataSetChanged();
                    // An empty page after the first marks the end of the list.
                    if (ls.size()==0&&page>1){
                        recycleview_author.setNoMore(true);
                        break;
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // The "no data yet" toast depends on the whole list, not the last page, so it
                // appears only when nothing has been loaded at all.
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
        // Rolls back after any failed request, e.g. a failed page 3 sets page to 2 so the next
        // load-more requests 3 again; page never drops below 1.
        if (page > 1)
            page --;
        recycleview_author.completeRefresh();
        recycleview_author.completeLoadMore();
        dismiss();
        DialogUtils.showShortToast(getActivity(),msg);
    }



}
