/*
 * Lists a ranking fetched page by page from HttpHelper with Ranking.CLICK and the current code, in
 * a SuperRecyclerView supporting refresh and load-more. Loads are started by onHiddenChanged,
 * onRefresh, onLoadMore and getRankingList, with this fragment as callback, so responses arrive in
 * success or fail. The page and code fields are shared across these calls. getRankingList uses the
 * adapter, so initData must run first.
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
 * 点击Fragment
 */
@SuppressLint("ValidFragment")
public class ClickFragment extends BaseFragment implements SuperRecyclerView.LoadingListener{

    /**
     * Assigned by the view binder's bind and nulled by unbind, so it is valid only while bound.
     */
    @Bind(R.id.recyclerView_paihang_bang)
    SuperRecyclerView recyclerView_paihang_bang;
    private List<RankingList> rankingLists;
    private PaihangBangAdapter adapter;
    /**
     * One-based page last requested. It is reset to 1 on fresh loads, incremented before
     * load-more, and decremented when that load fails.
     */
    private int page = 1;
    /**
     * Included in every request. It is 0 under the no-argument constructor until getRankingList
     * assigns it.
     */
    private int code;

    public ClickFragment() {
    }

    public ClickFragment(int code) {
        this.code = code;
    }

    @Override
    public void netError() {

    }

    /**
     * Routes network errors into fail with a fixed message, so cleanup and page rollback match
     * other failures.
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
        // Registering this fragment makes a pull-down call onRefresh and scrolling to the end call
        // onLoadMore.
        recyclerView_paihang_bang.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        rankingLists = new ArrayList<>();
        adapter = new PaihangBangAdapter(getActivity(), rankingLists);
        adapter.setType(3);
        recyclerView_paihang_bang.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible again always reloads from page 1.
        if (!hidden) {
            showDialog("请稍后...");
            page = 1;
            HttpHelper.api_index_ranking_list(page, Ranking.CLICK.getName(), code, this, this);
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
                    // A first page replaces the entries and later pages are appended. An empty
                    // first page leaves the list empty and does not set no-more.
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
                    // Restores the page before the failed load-more, so scrolling again retries
                    // it.
                    if (page > 1) {
                        page--;
                    }
                }
                // Ends both refresh and load-more indicators regardless of which one is active.
                recyclerView_paihang_bang.completeRefresh();
                recyclerView_paihang_bang.completeLoadMore();
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        recyclerView_paihang_bang.completeRefresh();
        recyclerView_paihang_bang.completeLoadMore();
        // Example: page is 4 after a load-more and the request fails, so page goes back to 3 and
        // the retry asks for 4. Page 1 is left unchanged.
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
        HttpHelper.api_index_ranking_list(page, Ranking.CLICK.getName(), code, this, this);
    }

    @Override
    public void onLoadMore() {
        page++;
        showDialog("请稍后...");
        HttpHelper.api_index_ranking_list(page, Ranking.CLICK.getName(), code, this, this);
    }

    /**
     * Changes the code, passes it to the adapter, and reloads from page 1.
     */
    public void getRankingList(int code){
        adapter.setCode(code);
        this.code = code;
        showDialog("请稍后...");
        page = 1;
        HttpHelper.api_index_ranking_list(page, Ranking.CLICK.getName(), code, this, this);
    }
}
