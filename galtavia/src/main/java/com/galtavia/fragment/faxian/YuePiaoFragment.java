/*
 * Shows a paged ranking list inside a SuperRecyclerView with pull-to-refresh and load-more. Each
 * request uses the MONTH_TICKET ranking name and a code value. initView wires the list and makes
 * the fragment its loading listener, and initData creates the shared rankingLists that the adapter
 * displays. onRefresh, onLoadMore, onHiddenChanged and getRankingList start requests, each passing
 * this as both callbacks, and replies come back through success or fail, which stop the list's
 * indicators. All of them share the page field: it is reset to 1 for a reload, raised for
 * load-more and lowered again when a later page fails.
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
 * The annotation is needed because the class has a constructor with arguments besides the empty
 * one.
 */
@SuppressLint("ValidFragment")
public class YuePiaoFragment extends BaseFragment implements SuperRecyclerView.LoadingListener{

    private PaihangBangAdapter adapter;
    private List<RankingList> rankingLists;
    private int page = 1;
    /**
     * Sent with every ranking request; it stays 0 after the empty constructor until getRankingList
     * sets it.
     */
    private int code;
    @Bind(R.id.recyclerView_paihang_bang)
    SuperRecyclerView recyclerView_paihang_bang;

    public YuePiaoFragment() {
    }

    /**
     * Android recreates fragments through the empty constructor, so a code given here is not
     * carried over to such a recreated instance.
     */
    public  YuePiaoFragment(int code){
        this.code=code;
    }

    @Override
    public void netError() {

    }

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
        recyclerView_paihang_bang.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        recyclerView_paihang_bang.setRefreshEnabled(true);
        recyclerView_paihang_bang.setLoadMoreEnabled(true);
        recyclerView_paihang_bang.setLoadingListener(this);

    }

    @Override
    protected void initData() {
        rankingLists = new ArrayList<>();
        adapter = new PaihangBangAdapter(getActivity(),rankingLists);
        adapter.setType(5);
        recyclerView_paihang_bang.setAdapter(adapter);

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads from page 1 each time the fragment becomes visible again; hiding it sends no
        // request.
        if (!hidden) {
            showDialog("请稍后...");
            page=1;
            HttpHelper.api_index_ranking_list(page,Ranking.MONTH_TICKET.getName(),code,this,this);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type) {
            case "Booklibrary/ranklist":
                try {

                    List<RankingList> lists = ParseUtils.parseJsonArray(data.getString("data"),RankingList.class);
                    // Page 1 replaces the list, so a refresh does not append the earlier rows a
                    // second time.
                    if (page==1)
                        rankingLists.clear();
                    // An empty reply for page 2 or later means the end was reached; an empty first
                    // page only leaves the list empty.
                    if (page>1&&lists.size()==0){
                        recyclerView_paihang_bang.setNoMore(true);
                    }
                    rankingLists.addAll(lists);
                    adapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page, e.g. a failed page 3 sets page to 2 and the retry requests 3.
                    if (page > 1) {
                        page--;
                    }
                }
                // Both indicators are stopped because success cannot tell whether a refresh or a
                // load-more started the request.
                recyclerView_paihang_bang.completeRefresh();
                recyclerView_paihang_bang.completeLoadMore();
                break;
            default:

                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        recyclerView_paihang_bang.completeRefresh();
        recyclerView_paihang_bang.completeLoadMore();
        // Same rollback as in success: the page that failed is requested again on the next
        // load-more.
        if (page > 1) {
            page--;
        }
        dismiss();
        // The toast shows the message passed to fail().
        DialogUtils.showShortToast(getActivity(),msg);
    }

    @Override
    public void onRefresh() {
        page=1;
        showDialog("请稍后...");
        HttpHelper.api_index_ranking_list(page,Ranking.MONTH_TICKET.getName(),code,this,this);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so success and fail see the page being loaded; fail lowers it
        // again.
        page++;
        showDialog("请稍后...");
        HttpHelper.api_index_ranking_list(page,Ranking.MONTH_TICKET.getName(),code,this,this);
    }

    public void getRankingList(int code){
        // The adapter gets the new code as well, and the list restarts at page 1 under that code.
        adapter.setCode(code);
        this.code=code;
        showDialog("请稍后...");
        page = 1;
        HttpHelper.api_index_ranking_list(page,Ranking.MONTH_TICKET.getName(),code,this,this);

    }
}
