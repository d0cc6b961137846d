/*
 * Shows the user's column items in the novel list's paged, refreshable layout, sets the bar title
 * for column comments, and opens a column's release list on tap. A local page counter drives each
 * request: refresh sets it to 1, load-more increments it, and both call initData to ask the
 * presenter for that page. Results arrive in showColumns and failures in showError. These finish
 * the refresh spinner, fill or extend the adapter, and step the counter back when a later page
 * fails or comes back empty.
 */
package com.galtavia.ireader.user.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.profile.mvp.contract.MyPostColumnContract;
import com.galtavia.ireader.profile.mvp.presenter.MyPostColumnPresenter;
import com.galtavia.ireader.user.ui.adatper.PostColumnListAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

@Route(path = "/activity/my_post_column_list")
public final class PostColumnListActivity extends BasePresenterActivity<MyPostColumnPresenter> implements MyPostColumnContract.View {

    /**
     * Last requested 1-based page. initData reads it, and the listeners and result handlers adjust
     * it.
     */
    private int page = 1;

    @NotNull
    private final Lazy postColumnListAdapter = LazyKt.lazy(PostColumnAdapterFactory.INSTANCE);

    private PostColumnListAdapter getPostColumnListAdapter() {
        return (PostColumnListAdapter) postColumnListAdapter.getValue();
    }

    @Override
    protected int getLayoutId() {
        // Reuses the novel list's layout; the views below are looked up by its ids.
        return R.layout.activity_my_post_novel_list;
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadColumns(page);
    }

    @Override
    protected void initView() {
        ((BarView)findViewById(R.id.barview)).setTitle("专栏评论");
        ((MyRecyclerView) findViewById(R.id.rvList)).setLayoutManager(new LinearLayoutManager(this));
        ((MyRecyclerView) findViewById(R.id.rvList)).setAdapter(getPostColumnListAdapter());

        // Increments first so that initData asks for the next page. The result handlers step it
        // back on a failure or an empty page.
        getPostColumnListAdapter().setOnLoadMoreListener(() -> {
            page++;
            initData();
        }, (MyRecyclerView) findViewById(R.id.rvList));

        ((MyRefreshLayout) findViewById(R.id.mFreshView)).setOnRefreshListener(it->{
            // Goes back to page 1 so the next result replaces the list.
            page = 1;
            initData();
        });

        getPostColumnListAdapter().setOnItemClickListener((adapter, view, position) -> {
            Column item = getPostColumnListAdapter().getItem(position);
            if (item != null) {
                // Passes only the column id. The tapped position is looked up in the adapter, and
                // a null item is skipped.
                ARouter.getInstance().build("/main/my_release_list_column")
                        .withInt("mColumnId", item.getColumn_id())
                        .navigation();
            }
        });
    }

    @Override
    public void showError() {
        ((MyRefreshLayout) findViewById(R.id.mFreshView)).finishRefresh();
        // Example: if loading page 3 fails, the counter returns to 2, so the next load-more asks
        // for page 3 again, and the loaded rows stay.
        if (page > 1) {
            page--;
            getPostColumnListAdapter().loadMoreFail();
            return;
        }
        ((StateView)findViewById(R.id.stateView)).showError();
    }

    @Override
    public void showColumns(@NotNull PageResult<Column> pageResult) {
        ((MyRefreshLayout) findViewById(R.id.mFreshView)).finishRefresh();
        if (pageResult.getCurrent_page() == 1) {
            //第一页
            if (pageResult.getData().size() > 0) {
                getPostColumnListAdapter().setNewData(pageResult.getData());
                ((StateView)findViewById(R.id.stateView)).hide();
                // Closes load-more at once when there is only one page.
                if (pageResult.getLast_page() == 1) {
                    getPostColumnListAdapter().loadMoreEnd(true);
                }
            } else {
                //数据为空
                ((StateView)findViewById(R.id.stateView)).showEmpty();
            }
        } else {
            // Later pages are matched by comparing last_page to the local counter, not
            // current_page. Reaching it appends the rows and ends load-more.
            if (pageResult.getLast_page() == page) {
                //最后一页
                getPostColumnListAdapter().addData(pageResult.getData());
                getPostColumnListAdapter().loadMoreEnd(true);
            } else {
                // An empty middle page ends load-more and steps the counter back to the last page
                // that returned rows.
                if (pageResult.getData().size() == 0) {
                    getPostColumnListAdapter().loadMoreEnd(true);
                    page--;
                } else {
                    getPostColumnListAdapter().addData(pageResult.getData());
                    getPostColumnListAdapter().loadMoreComplete();
                }
            }
        }
    }
}
