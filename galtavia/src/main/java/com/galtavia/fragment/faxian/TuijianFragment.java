/*
 * Shows a paged RECOMMEND ranking list for an integer code, in the fragment_paihang_bang layout.
 * Becoming visible, refresh, load-more and getRankingList all show a wait dialog and call
 * HttpHelper.api_index_ranking_list with the current page. Replies arrive at success, or at fail
 * directly or through netError. Both close the list indicators and the dialog. The page counter is
 * shared by these paths: it resets to 1 for fresh loads, rises before load-more, and falls back by
 * one on a failed load-more.
 */
package com.galtavia.fragment.faxian;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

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

@SuppressLint("ValidFragment")
public class TuijianFragment extends BaseFragment implements SuperRecyclerView.LoadingListener {
    @Bind(R.id.recyclerView_paihang_bang)
    SuperRecyclerView recyclerView_paihang_bang;
    private PaihangBangAdapter adapter;
    private List<RankingList> rankingLists;
    private int code;

    public TuijianFragment() {
    }

    /**
     * code lives only in this field; with the no-argument constructor it starts at 0 until
     * getRankingList changes it.
     */
    public TuijianFragment(int code) {
        this.code = code;
    }

    /**
     * One-based page last requested; success uses it to choose between clearing and appending.
     */
    private int page = 1;

    @Override
    protected int getResource() {
        return R.layout.fragment_paihang_bang;
    }

    @Override
    protected void initView() {
        recyclerView_paihang_bang.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        recyclerView_paihang_bang.setRefreshEnabled(true);
        recyclerView_paihang_bang.setLoadMoreEnabled(true);
        recyclerView_paihang_bang.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        rankingLists = new ArrayList<>();
        adapter = new PaihangBangAdapter(getActivity(), rankingLists);
        // Of the three ranking fragments, only this one sets the adapter type, and it does so
        // before the adapter is attached.
        adapter.setType(2);
        recyclerView_paihang_bang.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment is shown again, it reloads from page 1.
        if (!hidden) {
            page = 1;
            showDialog("请稍后...");
            HttpHelper.api_index_ranking_list(page, Ranking.RECOMMEND.getName(), code, this, this);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void netError() {

    }

    @Override
    public void netError(String type, String msg, JSONObject obj) {
        // Network errors use the fail path with a fixed message, so the indicators reset and page
        // rolls back.
        fail(type, "请检查网络连接情况", obj);
    }

    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {
        dismiss();
        // Only "Booklibrary/ranklist" replies are parsed; any other type only dismisses the
        // dialog.
        switch (type) {
            case "Booklibrary/ranklist":
                try {
                    List<RankingList> list = ParseUtils.parseJsonArray(data.getString("data"), RankingList.class);
                    // A page-1 reply replaces the rows and a later page adds to them. For example,
                    // a page-2 reply of eight rows after twenty makes twenty-eight.
                    if (page == 1) {
                        rankingLists.clear();
                    }
                    // An empty page past the first marks the end of the data in the view.
                    if (page > 1 && list.size() == 0) {
                        recyclerView_paihang_bang.setNoMore(true);
                    }
                    rankingLists.addAll(list);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse error undoes the load-more increment, so the same page is asked for
                    // next time.
                    if (page > 1) {
                        page--;
                    }
                }
                recyclerView_paihang_bang.completeRefresh();
                recyclerView_paihang_bang.completeLoadMore();
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject data) {
        recyclerView_paihang_bang.completeRefresh();
        recyclerView_paihang_bang.completeLoadMore();
        // For example, a failed load-more that made page 4 turns it back into 3; a failed page-1
        // load stays at 1.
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
        HttpHelper.api_index_ranking_list(page, Ranking.RECOMMEND.getName(), code, this, this);
    }

    @Override
    public void onLoadMore() {
        // The increment comes before the request, so success appends this reply.
        page++;
        showDialog("请稍后...");
        HttpHelper.api_index_ranking_list(page, Ranking.RECOMMEND.getName(), code, this, this);
    }

    public void getRankingList(int code) {
        // The adapter gets the new code before the request; page 1 makes the reply replace the old
        // rows.
        adapter.setCode(code);
        this.code = code;
        showDialog("请稍后...");
        page = 1;
        HttpHelper.api_index_ranking_list(page, Ranking.RECOMMEND.getName(), code, this, this);
    }
}
