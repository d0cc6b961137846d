/*
 * Shows a ranking pulled page by page from HttpHelper with Ranking.MORE_TICKET and the current
 * code, in a SuperRecyclerView with refresh and load-more. Requests originate in onHiddenChanged,
 * onRefresh, onLoadMore and getRankingList, each passing this fragment as callback, so results
 * land in success or fail. These share the page and code fields. getRankingList relies on the
 * adapter, so initData has to be called before it.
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
 * 催更Fragment
 */
@SuppressLint("ValidFragment")
public class CuigengFragment extends BaseFragment implements SuperRecyclerView.LoadingListener{

    /**
     * Assigned in the view binder's bind and reset to null by unbind, so it is valid only while
     * bound.
     */
    @Bind(R.id.recyclerView_paihang_bang)
    SuperRecyclerView recyclerView_paihang_bang;
    private List<RankingList> rankingLists;
    private PaihangBangAdapter adapter;
    /**
     * One-based page last asked for. It is set to 1 for fresh loads, raised before load-more, and
     * lowered when that load fails.
     */
    private int page = 1;
    /**
     * Passed with every request. It is 0 after the no-argument constructor until getRankingList
     * assigns a value.
     */
    private int code;

    public CuigengFragment() {
    }

    public CuigengFragment(int code) {
        this.code = code;
    }

    @Override
    public void netError() {

    }

    /**
     * Sends network errors through fail with a fixed message, so they get the same cleanup and
     * page rollback.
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
        // As listener, this fragment gets onRefresh on pull-down and onLoadMore when the end of
        // the list is reached.
        recyclerView_paihang_bang.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        rankingLists = new ArrayList<>();
        adapter = new PaihangBangAdapter(getActivity(), rankingLists);
        adapter.setType(4);
        recyclerView_paihang_bang.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each reappearance of the fragment refetches page 1.
        if (!hidden) {
            showDialog("请稍后...");
            page = 1;
            HttpHelper.api_index_ranking_list(page, Ranking.MORE_TICKET.getName(), code, this, this);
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
                    // Page 1 replaces the items and higher pages append. If page 1 comes back
                    // empty, the list is cleared but no-more is not set.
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
                    // Takes back the load-more increment so the failed page is requested again
                    // next time.
                    if (page > 1) {
                        page--;
                    }
                }
                // Ends both indicators, because either gesture may have started the request.
                recyclerView_paihang_bang.completeRefresh();
                recyclerView_paihang_bang.completeLoadMore();
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        recyclerView_paihang_bang.completeRefresh();
        recyclerView_paihang_bang.completeLoadMore();
        // Example: after a load-more page is 5 and the request fails, so page drops to 4 and the
        // retry fetches 5. Page 1 does not go lower.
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
        HttpHelper.api_index_ranking_list(page, Ranking.MORE_TICKET.getName(), code, this, this);
    }

    @Override
    public void onLoadMore() {
        page++;
        showDialog("请稍后...");
        HttpHelper.api_index_ranking_list(page, Ranking.MORE_TICKET.getName(), code, this, this);
    }

    /**
     * Switches to a new code, updates the adapter, and reloads page 1.
     */
    public void getRankingList(int code){
        adapter.setCode(code);
        this.code = code;
        showDialog("请稍后...");
        page = 1;
        HttpHelper.api_index_ranking_list(page, Ranking.MORE_TICKET.getName(), code, this, this);
    }
}
