/*
 * Lists the columns found for a search key within a category id, 15 per page, through
 * searchColumn. Pull to refresh reloads page 1, and scrolling to the end asks for the page after
 * the last one loaded. A tapped column opens its page by id, and an empty result shows the empty
 * state.
 */
package com.galtavia.ireader.community.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.ui.adapter.ColumnHotAdapter;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * All the columns a search ("key", category "id") found (hotColumnList), page by page; a column opens its page.
 */
@Route(path = "/main/community_search_column")
public class ColumnSearchActivity extends BaseRxActivity {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "key")
    String key;
    @Autowired(name = "id")
    int categoryId;

    private ColumnHotAdapter adapter;
    /**
     * The last page that loaded successfully. It changes only in the success branch, so a failed
     * load-more retries the same next page.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_search;
    }

    @Override
    protected void initView() {
        barView.setTitle(key);
        adapter = new ColumnHotAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        mFreshView.setOnRefreshListener(refreshLayout -> load(1));
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
        // Looks up the column by position in the adapter's current data, which holds every page
        // appended so far.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/community_column_user")
                .withInt("column_id", adapter.getItem(position).getId()).navigation());
    }

    @Override
    protected void loadData() {
        load(1);
    }

    /**
     * The parameter shadows the field. this.page takes its value only after the request succeeds.
     */
    private void load(int page) {
        CommunityServer server = CommunityServer.get();
        server.api().searchColumn(key, String.valueOf(categoryId), page, 15).compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(result -> {
                    mFreshView.finishRefresh();
                    this.page = page;
                    // Page 1 replaces the list, so a refresh drops the old rows. Any other page
                    // appends to it.
                    if (page == 1) {
                        adapter.setNewData(result.getData());
                    } else {
                        adapter.addData(result.getData());
                    }
                    if (adapter.getData().isEmpty()) {
                        stateView.showEmpty();
                    } else {
                        stateView.hide();
                    }
                    // For example, with last_page 3, loading page 3 ends load-more, while page 2
                    // lets the next scroll ask for page 3.
                    if (page >= result.getLast_page()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }, error -> {
                    // Both the refresh spinner and the load-more footer are reset, whichever of
                    // them started the request.
                    mFreshView.finishRefresh();
                    adapter.loadMoreFail();
                    ToastUtils.showShort(error.getMessage());
                });
    }
}
