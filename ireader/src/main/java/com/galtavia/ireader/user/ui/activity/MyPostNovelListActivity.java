/*
 * Shows a paged, refreshable list of the user's posted novel or listen items and opens an item's
 * directory screen on tap. A local page counter drives every request: pull-to-refresh sets it to
 * 1, load-more increments it, and each change calls initData, which asks the presenter for that
 * page. The presenter answers through showPosts or showError. These finish the refresh spinner,
 * fill or extend the adapter, set the load-more state, and roll the counter back when a later page
 * fails or comes back empty. The router fills isListen and module from the launching intent.
 */
package com.galtavia.ireader.user.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.profile.mvp.contract.MyPostNovelContract;
import com.galtavia.ireader.profile.mvp.presenter.MyPostNovelPresenter;
import com.galtavia.ireader.user.server.entity.MyPostConstant;
import com.galtavia.ireader.user.server.entity.MyPostNovelBean;
import com.galtavia.ireader.user.ui.adatper.ReleaseDirectoryListAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * 投稿列表
 */
@Route(path = "/activity/my_post_novel_list")
public final class MyPostNovelListActivity extends BasePresenterActivity<MyPostNovelPresenter> implements MyPostNovelContract.View {

    /**
     * Filled from the "mIsListen" intent extra. It is passed to every page request and handed to
     * the adapter.
     */
    @Autowired(name = "mIsListen")
    public boolean isListen; //是否是听书

    /**
     * Keeps the novel module when the intent has no "module" extra. On item click it is compared
     * with the listen module to choose which id to send.
     */
    @Autowired
    public String module = MyPostConstant.PostModule.Companion.getMODULE_NOVEL();

    /**
     * 1-based number of the last requested page, shared by the load-more, refresh, error and
     * result handlers.
     */
    private int page = 1;

    /**
     * The adapter is built once, on the first getValue call, and isListen is copied into it at
     * that moment, so a later change to the field does not reach the adapter.
     */
    private final Lazy releaseAdapter = LazyKt.lazy(new Function0<ReleaseDirectoryListAdapter>() {
        @Override
        public final ReleaseDirectoryListAdapter invoke() {
            ReleaseDirectoryListAdapter adapter = new ReleaseDirectoryListAdapter(new ArrayList<>());
            adapter.setListen(isListen);
            return adapter;
        }
    });

    private ReleaseDirectoryListAdapter getReleaseDirectoryListAdapter() {
        return (ReleaseDirectoryListAdapter) releaseAdapter.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_post_novel_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // Always requests the current value of page, so callers must set page before calling this.
        getPresenter().loadPosts(page, isListen);
    }

    @Override
    protected void initView() {
        ((MyRecyclerView) findViewById(R.id.rvList)).setLayoutManager(new LinearLayoutManager(this));
        ((MyRecyclerView) findViewById(R.id.rvList)).setAdapter(getReleaseDirectoryListAdapter());

        // Advances the page before requesting. showError and showPosts undo this step when that
        // page fails or is empty.
        getReleaseDirectoryListAdapter().setOnLoadMoreListener(() -> {
            page++;
            initData();
        }, (MyRecyclerView) findViewById(R.id.rvList));

        ((MyRefreshLayout) findViewById(R.id.mFreshView)).setOnRefreshListener(it->{
            // Resets to the first page so that its result, reported as page 1, replaces the list
            // instead of being appended.
            page = 1;
            initData();
        });

        getReleaseDirectoryListAdapter().setOnItemClickListener((adapter, view, position) -> {
            MyPostNovelBean item = getReleaseDirectoryListAdapter().getItem(position);
            if (item != null) {
                // Sends the listen id when module equals the listen module and the novel id
                // otherwise, together with the module itself.
                ARouter.getInstance().build("/main/my_release_directory")
                        .withInt("mId", Intrinsics.areEqual(module, MyPostConstant.PostModule.Companion.getMODULE_LISTEN()) ? item.getListenId() : item.getNovelId())
                        .withString("module", module)
                        .navigation();
            }
        });
    }

    @Override
    public void showError() {
        ((MyRefreshLayout) findViewById(R.id.mFreshView)).finishRefresh();
        // A failure on a later page keeps the rows already loaded and marks only load-more as
        // failed. A first-page failure shows the full error state instead.
        if (page > 1) {
            // Undoes the increment from the load-more listener, so a retry asks for the same page.
            page--;
            getReleaseDirectoryListAdapter().loadMoreFail();
            return;
        }
        ((StateView)findViewById(R.id.stateView)).showError();
    }

    @Override
    public void showPosts(@NotNull PageResult<MyPostNovelBean> pageResult) {
        ((MyRefreshLayout) findViewById(R.id.mFreshView)).finishRefresh();
        // The first-page branch trusts the server's current_page. The later branches compare
        // last_page to the local page counter.
        if (pageResult.getCurrent_page() == 1) {
            //第一页
            if (pageResult.getData().size() > 0) {
                getReleaseDirectoryListAdapter().setNewData(pageResult.getData());
                ((StateView)findViewById(R.id.stateView)).hide();
                // A single-page result closes load-more at once, so scrolling to the end never
                // asks for page 2.
                if (pageResult.getLast_page() == 1) {
                    getReleaseDirectoryListAdapter().loadMoreEnd(true);
                }
            } else {
                //数据为空
                ((StateView)findViewById(R.id.stateView)).showEmpty();
            }
        } else {
            // Example: with page 3 and last_page 3, the rows are appended and load-more is closed.
            // With page 2, last_page 5 and no data, load-more is closed and page drops back to 1.
            if (pageResult.getLast_page() == page) {
                //最后一页
                getReleaseDirectoryListAdapter().addData(pageResult.getData());
                getReleaseDirectoryListAdapter().loadMoreEnd(true);
            } else {
                if (pageResult.getData().size() == 0) {
                    getReleaseDirectoryListAdapter().loadMoreEnd(true);
                    page--;
                } else {
                    getReleaseDirectoryListAdapter().addData(pageResult.getData());
                    getReleaseDirectoryListAdapter().loadMoreComplete();
                }
            }
        }
    }
}
