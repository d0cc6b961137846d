/*
 * Displays a ranking loaded in pages from HttpHelper using Ranking.COLLECTION and the current
 * code, inside a SuperRecyclerView with refresh and load-more enabled. onHiddenChanged, onRefresh,
 * onLoadMore and getRankingList issue the requests and pass this fragment as callback, so replies
 * are handled in success or fail. These methods share the page and code fields. getRankingList
 * calls the adapter and therefore needs initData to have run.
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
 * 收藏Fragment
 */
@SuppressLint("ValidFragment")
public class CollectionFragment extends BaseFragment implements SuperRecyclerView.LoadingListener{

    /**
     * Filled in by the view binder's bind and cleared by unbind, so it is usable only while bound.
     */
    @Bind(R.id.recyclerView_paihang_bang)
    SuperRecyclerView recyclerView_paihang_bang;
    private List<RankingList> rankingLists;
    private PaihangBangAdapter adapter;
    /**
     * One-based page of the most recent request. It goes back to 1 on fresh loads, up by one
     * before load-more, and down again if that load fails.
     */
    private int page = 1;
    /**
     * Sent with every request. It remains 0 after the no-argument constructor until getRankingList
     * changes it.
     */
    private int code;

    public CollectionFragment() {
    }

    public CollectionFragment(int code) {
        this.code = code;
    }

    @Override
    public void netError() {

    }

    /**
     * Network errors go through fail with a fixed message, so the spinner stops and page is rolled
     * back as for any failure.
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
        // This fragment receives the list's callbacks: a pull-down triggers onRefresh and reaching
        // the end triggers onLoadMore.
        recyclerView_paihang_bang.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        rankingLists = new ArrayList<>();
        adapter = new PaihangBangAdapter(getActivity(), rankingLists);
        adapter.setType(0);
        recyclerView_paihang_bang.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Whenever the fragment is shown again, page 1 is fetched and replaces the current list.
        if (!hidden) {
            showDialog("请稍后...");
            page = 1;
            HttpHelper.api_index_ranking_list(page, Ranking.COLLECTION.getName(), code, this, this);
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
                    // The first page replaces existing items and later pages add to them. An empty
                    // first page simply leaves the list empty, without setNoMore.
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
                    // Reverts the load-more increment so the same page is requested on the next
                    // scroll.
                    if (page > 1) {
                        page--;
                    }
                }
                // Stops both indicators, since either refresh or load-more may have started this
                // request.
                recyclerView_paihang_bang.completeRefresh();
                recyclerView_paihang_bang.completeLoadMore();
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        recyclerView_paihang_bang.completeRefresh();
        recyclerView_paihang_bang.completeLoadMore();
        // Example: a load-more moved page from 1 to 2 and failed, so page returns to 1 and the
        // next load-more asks for 2 again.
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
        HttpHelper.api_index_ranking_list(page, Ranking.COLLECTION.getName(), code, this, this);
    }

    @Override
    public void onLoadMore() {
        page++;
        showDialog("请稍后...");
        HttpHelper.api_index_ranking_list(page, Ranking.COLLECTION.getName(), code, this, this);
    }

    /**
     * Selects a new code, hands it to the adapter, and restarts from page 1.
     */
    public void getRankingList(int code){
        adapter.setCode(code);
        this.code = code;
        showDialog("请稍后...");
        page = 1;
        HttpHelper.api_index_ranking_list(page, Ranking.COLLECTION.getName(), code, this, this);
    }

}
