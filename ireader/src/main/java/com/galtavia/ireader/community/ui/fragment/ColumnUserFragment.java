/*
 * Lists column articles in a ColumnListAdapter, 15 to a page, choosing between two CommunityServer
 * requests by the follow flag. onLazyLoad and refresh both start from page 1, load-more asks for
 * the page after the last one shown, and show applies every successful response. Tapping an
 * article routes to the column detail page with its article and column ids.
 */
package com.galtavia.ireader.community.ui.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.community.ui.adapter.ColumnListAdapter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.fragment.BaseRxFragment;
import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libbase.widget.refresh.Refreshable;
import io.reactivex.Observable;

/**
 * Column articles, page by page: those of the followed columns ("follow"), or those of a column
 * ("column_id") and its group ("group_id"), 0 for all (columnArticleList). An article opens its
 * page.
 */
@Route(path = "/main/fragment_column_user")
public class ColumnUserFragment extends BaseRxFragment implements Refreshable {
    /**
     * Page size sent with both requests.
     */
    static final int PAGE_SIZE = 15;
    /**
     * rvList must already be bound when initView runs, because it is used there without a lookup.
     */
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Autowired(name = "column_id")
    int columnId;
    @Autowired(name = "group_id")
    int groupId;
    @Autowired(name = "follow")
    boolean follow;

    private ColumnListAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_user;
    }

    @Override
    protected void initView() {
        adapter = new ColumnListAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
        adapter.setOnItemClickListener((a, view, position) -> {
            ColumnPage item = adapter.getItem(position);
            // getItem can return null for a position outside the data, so such a tap is ignored.
            if (item != null) {
                ARouter.getInstance().build("/main/community_column_detail")
                        .withInt("article_id", item.getId())
                        .withInt("column_id", item.getColumn_id())
                        .navigation();
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        load(1);
    }

    /**
     * An outside refresh reloads page 1, which replaces the rows rather than appending to them.
     */
    @Override
    public void refresh() {
        load(1);
    }

    private void load(int page) {
        CommunityServer server = CommunityServer.get();
        // When follow is true, groupId and columnId are not sent. Otherwise the group request gets
        // them with a fixed "desc" order, so 0 values reach the server as they are.
        Observable<ServerResult<PageResult<ColumnPage>>> request = follow ? server.api().getFollowColumn(page, PAGE_SIZE)
                : server.api().getGroupColumn(page, PAGE_SIZE, "desc", groupId, columnId);
        request.compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(result -> show(page, result), error -> {
                    adapter.loadMoreFail();
                    ToastUtils.showShort(error.getMessage());
                });
    }

    /**
     * Applies one response: it stores the page, replaces or appends the rows, updates tv_empty on
     * page 1 only, and ends or completes load-more against last_page.
     */
    private void show(int page, PageResult<ColumnPage> result) {
        this.page = page;
        if (page == 1) {
            adapter.setNewData(result.getData());
            tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            adapter.addData(result.getData());
        }
        if (page >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
