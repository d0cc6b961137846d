/*
 * Pages a column's fans from CommunityServer.columnFans into a ColumnFansAdapter: page 1 on lazy
 * load, then the next page whenever the adapter asks for more. The column comes from the column_id
 * route argument.
 */
package com.galtavia.ireader.community.ui.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.ui.adapter.ColumnFansAdapter;
import com.galtavia.libbase.base.fragment.BaseRxFragment;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * A column's fans, most devoted first (columnFansList), page by page.
 */
@Route(path = "/main/fragment_column_fans")
public class ColumnFansFragment extends BaseRxFragment {
    private MyRecyclerView rvList;
    private TextView tvEmpty;

    @Autowired(name = "column_id")
    int columnId;

    private ColumnFansAdapter adapter;
    /**
     * Page of the last successful response; load-more asks for the one after it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_user;
    }

    @Override
    protected void initView() {
        rvList = getView().findViewById(R.id.rvList);
        tvEmpty = getView().findViewById(R.id.tv_empty);
        adapter = new ColumnFansAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
    }

    @Override
    protected void onLazyLoad() {
        load(1);
    }

    private void load(int page) {
        CommunityServer server = CommunityServer.get();
        server.api().columnFans(columnId, page).compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(result -> {
                    this.page = page;
                    // Only a first page replaces the rows and decides whether the empty text
                    // shows; later pages just append.
                    if (page == 1) {
                        adapter.setNewData(result.getData());
                        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        adapter.addData(result.getData());
                    }
                    // Reaching or passing last_page ends load-more, so with last_page 1 a single
                    // response both fills the list and closes paging.
                    if (page >= result.getLast_page()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }, error -> {
                    // The list footer switches to its failed state and the error's message is
                    // shown as a toast; page stays unchanged.
                    adapter.loadMoreFail();
                    ToastUtils.showShort(error.getMessage());
                });
    }
}
