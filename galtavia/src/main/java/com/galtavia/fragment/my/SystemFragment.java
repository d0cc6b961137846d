/*
 * Lists system messages page by page as EmailBean rows in a SuperRecyclerView with pull-to-refresh
 * and load-more. initData creates the shared dataList and adapter, installs an anonymous loading
 * listener and asks for page 1. Every request passes the fragment as both callbacks, so the reply
 * arrives in success or fail. The page field is reset to 1 on refresh and raised before each
 * load-more. fail lowers it again after a failed system-message request, so a retry asks for the
 * same page.
 */
package com.galtavia.fragment.my;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.Bind;

import com.galtavia.R;
import com.galtavia.adapter.my.EmailAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.EmailBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemFragment  extends BaseFragment {

    @Bind(R.id.recycleview_author)
    SuperRecyclerView recycleview_author;
    EmailAdapter adapter;
    List<EmailBean> dataList;

    int page =1;
    boolean isFirstRead = false;

    @Override
    public void netError() {

    }

    @Override
    public void netError(String type, String msg, JSONObject obj) {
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
        // isFirstRead is set true in initData and cleared the first time the fragment is shown to
        // the user.
        if(isVisibleToUser && isFirstRead){
            isFirstRead = false;
        }
    }
    @Override
    protected void initData() {
        isFirstRead = true;
        dataList = new ArrayList<>();
        adapter = new EmailAdapter(getActivity(), dataList);
        recycleview_author.setAdapter(adapter);
        // The handlers name SystemFragment.this because inside the anonymous listener this is the
        // listener itself.
        recycleview_author.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page =1;
                showDialog("请稍后...");
                HttpHelper.api_system_list_message(page,SystemFragment.this,SystemFragment.this);
            }

            @Override
            public void onLoadMore() {
                showDialog("请稍后...");

                // Raised before the request so success knows which page is arriving; fail lowers
                // it again on error.
                page ++;
                Log.e("page",String.valueOf(page));
                HttpHelper.api_system_list_message(page,SystemFragment.this,SystemFragment.this);

            }
        });

        adapter.setOnItemClickListener((view, item, position) -> {

        });
        showDialog("请稍后...");
        page = 1;
        HttpHelper.api_system_list_message(page,this,this);
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type){
            case "User/getSystemMsg"://系统消息

                // Page 1 is cleared before parsing, so a refresh replaces the list rather than
                // appending to it.
                if (page==1)
                    dataList.clear();
                try {
                    List<EmailBean> ls = ParseUtils.parseJsonArray(data.getString("data"),EmailBean.class);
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

                // The "no data yet" toast shows only when the list as a whole is still empty after
                // the reply.
                if (dataList.size() == 0){
                    DialogUtils.showShortToast(getActivity(),"暂无数据");
                }
                recycleview_author.completeLoadMore();
                recycleview_author.completeRefresh();

                break;

        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        recycleview_author.completeRefresh();
        recycleview_author.completeLoadMore();
        // Rolls back only for this request type, e.g. a failed load of page 4 sets page to 3, so
        // the next load-more requests 4 again; page never drops below 1.
        if ("User/getSystemMsg".equals(type) && page > 1) {
            page--;
        }
        dismiss();
        DialogUtils.showShortToast(getActivity(),msg);
    }
}
