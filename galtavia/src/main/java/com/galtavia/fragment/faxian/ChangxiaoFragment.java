/*
 * Shows a ranking list, requested page by page from HttpHelper with Ranking.SUBSCRIBE and the
 * current code, in a SuperRecyclerView with pull-to-refresh and load-more. onHiddenChanged,
 * onRefresh, onLoadMore and getRankingList each start a request and pass this fragment as its
 * callback, so results come back through success or fail. All of these paths share page and code.
 * getRankingList touches the adapter, so initData must have run before it is called.
 */
package com.galtavia.fragment.faxian;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.galtavia.R;
import com.galtavia.adapter.faxian.PaihangBangAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.Ranking;
import com.galtavia.bean.RankingList;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订阅排行Fragment
 */
@SuppressLint("ValidFragment")
public class ChangxiaoFragment extends BaseFragment implements SuperRecyclerView.LoadingListener{

    /**
     * Set by the view binder's bind and cleared by unbind, so it can only be used while the view
     * is bound.
     */
    @Bind(R.id.recyclerView_paihang_bang)
    SuperRecyclerView recyclerView_paihang_bang;
    private List<RankingList> rankingLists;
    private PaihangBangAdapter adapter;
    /**
     * One-based page of the last request. It is reset to 1 for a fresh load, raised before a
     * load-more, and lowered again when that load fails.
     */
    private int page = 1;
    /**
     * Sent with every request. It stays 0 after the no-argument constructor until getRankingList
     * sets it.
     */
    private int code;

    public ChangxiaoFragment() {
    }

    public ChangxiaoFragment(int code) {
        this.code =code;
    }

    @Override
    public void netError() {

    }

    /**
     * Reuses fail with a fixed message, so the spinner stops and page rolls back exactly as on a
     * server failure.
     */
    @Override
    public void netError(String type, String msg, JSONObject obj) {
        fail(type, "请检查网络连接情况", obj);
    }

    @Override
    protected int getResource() {
        return R.layout.fragment_paihang_bang;
    }

    @Override
    protected void initView() {
        recyclerView_paihang_bang.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView_paihang_bang.setRefreshEnabled(true);
        recyclerView_paihang_bang.setLoadMoreEnabled(true);
        // With this fragment as listener, pulling down calls onRefresh and reaching the end calls
        // onLoadMore.
        recyclerView_paihang_bang.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        rankingLists = new ArrayList<>();
        adapter = new PaihangBangAdapter(getActivity(), rankingLists);
        adapter.setType(1);
        recyclerView_paihang_bang.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment becomes visible again, page 1 is reloaded and replaces whatever
        // was listed.
        if (!hidden) {
            page = 1;
            showDialog("请稍后...");
            HttpHelper.api_index_ranking_list(page, Ranking.SUBSCRIBE.getName(), code, this, this);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type) {
            case "Booklibrary/ranklist":
                try {
                    List<RankingList> list = ParseUtils.parseJsonArray(data.getString("data"), RankingList.class);
                    // Page 1 replaces the list and later pages append to it. An empty page 1
                    // leaves the list empty without calling setNoMore.
                    if (page == 1) {
                        rankingLists.clear();
                    }
                    if (page > 1 && list.size() == 0) {
                        recyclerView_paihang_bang.setNoMore(true);
                    }
                    rankingLists.addAll(list);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Undoes the load-more increment, so the next scroll asks for the same page
                    // again.
                    if (page > 1) {
                        page--;
                    }
                }
                // Both indicators are ended, whichever gesture started the request.
                recyclerView_paihang_bang.completeRefresh();
                recyclerView_paihang_bang.completeLoadMore();
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        recyclerView_paihang_bang.completeRefresh();
        recyclerView_paihang_bang.completeLoadMore();
        // Example: load-more raised page from 2 to 3 and the call failed, so page returns to 2 and
        // the next load-more asks for 3 again. Page 1 never drops below 1.
        if (page > 1) {
            page--;
        }
        dismiss();
        DialogUtils.showShortToast(getActivity(), msg);
    }

    @Override
    public void onRefresh() {
        page = 1;
        showDialog("请稍后...");
        HttpHelper.api_index_ranking_list(page, Ranking.SUBSCRIBE.getName(), code, this, this);
    }

    @Override
    public void onLoadMore() {
        page++;
        showDialog("请稍后...");
        HttpHelper.api_index_ranking_list(page, Ranking.SUBSCRIBE.getName(), code, this, this);
    }

    /**
     * Switches to a new code. The adapter and the field are updated before page 1 is requested.
     */
    public void getRankingList(int code){
        adapter.setCode(code);
        this.code = code;
        showDialog("请稍后...");
        page = 1;
        HttpHelper.api_index_ranking_list(page, Ranking.SUBSCRIBE.getName(), code, this, this);
    }
}
