/*
 * Shows the user's bookmarks page by page, switching between novel marks and listen marks with a
 * radio group. onLazyLoad picks the presenter call from mIsListen and requests mPage;
 * loadNextPage, a radio change and a type-3 CollectTypeEvent all go through it, and the last two
 * reset mPage to 1 first. Results return through showMarkDirectories, which replaces the rows on
 * page 1, appends later pages and steps mPage back when a page comes back empty before the last
 * one. Row clicks use the same flag to choose between the listen directory and the book options
 * routes.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.common.event.CollectChangedEvent;
import com.galtavia.ireader.common.event.CollectTypeEvent;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mark.mvp.contract.MarkDirectoryContract;
import com.galtavia.ireader.mark.mvp.presenter.MarkDirectoryPresenter;
import com.galtavia.ireader.user.server.entity.MarkDirectoryBean;
import com.galtavia.ireader.user.ui.adatper.MarkDirectoryAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.ext.Optional;
import com.galtavia.libbase.ext.Otherwise;
import com.galtavia.libbase.ext.WithData;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书签目录
 */
@Route(path = "/main/fragment_mark_directory")
public final class MarkDirectoryFragment extends BasePresenterFragment<MarkDirectoryPresenter> implements MarkDirectoryContract.MarkDirectoryView {
    /**
     * Chooses both which marks are loaded and where a row click goes. It starts false, so novel
     * marks load first, until the radio group selects a button other than novel_rbtn.
     */
    private boolean mIsListen;
    /**
     * Last page requested, starting at 1 and raised by loadNextPage before its request.
     */
    private int mPage = 1;
    /**
     * Created on the first getValue, so every getMarkDirectoryAdapter call returns the same
     * adapter instance.
     */
    @NotNull
    private final Lazy mMarkDirectoryAdapter = LazyKt.lazy(MarkDirectoryAdapterFactory.INSTANCE);

    private final MarkDirectoryAdapter getMarkDirectoryAdapter() {
        return (MarkDirectoryAdapter) mMarkDirectoryAdapter.getValue();
    }

    /**
     * Advances before the request; showMarkDirectories steps mPage back if this page arrives empty
     * before the last page.
     */
    private void loadNextPage() {
        mPage++;
        onLazyLoad();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MarkDirectoryBean item = getMarkDirectoryAdapter().getItem(position);
        if (item != null) {
            // listen marks open the listen directory, novel marks the book options
            Optional listenResult;
            // The Optional pair acts as an if/else: WithData marks that the listen route was
            // taken, and Otherwise falls through to the book options route.
            if (mIsListen) {
                Object navigation = ARouter.getInstance().build("/main/activity_listen_directory")
                        .withInt("listenId", item.getNovel_id()).withString("markTitle", item.getNovel_name())
                        .navigation();
                listenResult = new WithData<>(navigation);
            } else {
                listenResult = Otherwise.INSTANCE;
            }
            if (listenResult instanceof Otherwise) {
                ARouter.getInstance().build("/main/book_option")
                        .withParcelable("book", new BookDetail(item.getNovel_id(), 0, 0))
                        .withString("markTitle", item.getNovel_name()).navigation();
            } else {
                // Only WithData and Otherwise are produced above, so this throw is reached only by
                // some other Optional subtype.
                if (!(listenResult instanceof WithData)) {
                    throw new NoWhenBranchMatchedException();
                }
                ((WithData) listenResult).getData();
            }
        }
    }

    /**
     * Any id other than novel_rbtn selects listen marks. Both branches restart at page 1, so the
     * new kind's first page replaces the old rows.
     */
    private void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.novel_rbtn) {
            mPage = 1;
            mIsListen = false;
            onLazyLoad();
        } else {
            mPage = 1;
            mIsListen = true;
            onLazyLoad();
        }
    }

    @Override
    public void showMarkDirectories(@NotNull PageResult<MarkDirectoryBean> pageResult) {
        EventBus.getDefault().post(new CollectChangedEvent());
        View view = getView();
        ((StateView) (view == null ? null : view.findViewById(R.id.stateview))).hide();
        // Page 1 replaces the rows, and later pages are appended.
        if (pageResult.getCurrent_page() == 1) {
            getMarkDirectoryAdapter().setNewData(pageResult.getData());
            // This end test compares last_page with 1 rather than mPage, so a single-page result
            // ends load-more at once.
            if (pageResult.getLast_page() == 1) {
                getMarkDirectoryAdapter().loadMoreEnd();
            }
            Collection<MarkDirectoryBean> data = pageResult.getData();
            // A null or empty first page clears the rows and then shows the empty state.
            if (data == null || data.isEmpty()) {
                View emptyView = getView();
                ((StateView) (emptyView == null ? null : emptyView.findViewById(R.id.stateview))).showEmpty();
            }
        } else if (pageResult.getLast_page() == this.mPage) {
            // Reaching last_page appends the rows and stops further load-more calls.
            getMarkDirectoryAdapter().addData(pageResult.getData());
            getMarkDirectoryAdapter().loadMoreEnd();
        } else if (pageResult.getData().size() == 0) {
            // For example, with mPage 3, last_page 5 and no rows, loading stops and mPage returns
            // to 2, the last page shown.
            getMarkDirectoryAdapter().loadMoreEnd();
            this.mPage--;
        } else {
            // More pages remain, so rows are appended and load-more stays enabled.
            getMarkDirectoryAdapter().addData(pageResult.getData());
            getMarkDirectoryAdapter().loadMoreComplete();
        }
    }

    @Override
    protected void injectViews() {
        super.injectViews();
        // Paired with the unregister in onDestroy, since EventBus refuses a second register of the
        // same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Requests getListenMarks or getNovelMarks for mPage, depending on mIsListen.
        Optional listenResult;
        if (this.mIsListen) {
            getPresenter().getListenMarks(this.mPage);
            listenResult = new WithData<>(Unit.INSTANCE);
        } else {
            listenResult = Otherwise.INSTANCE;
        }
        if (listenResult instanceof Otherwise) {
            getPresenter().getNovelMarks(this.mPage);
        } else {
            if (!(listenResult instanceof WithData)) {
                throw new NoWhenBranchMatchedException();
            }
            ((WithData) listenResult).getData();
        }
    }

    @Override
    protected void initView() {
        // Views are looked up through getView() on each use, so this needs the fragment view to
        // exist already.
        View view = getView();
        ((MyRecyclerView) (view == null ? null : view.findViewById(R.id.mrv)))
                .setLayoutManager(new LinearLayoutManager(getActivity()));
        View adapterView = getView();
        ((MyRecyclerView) (adapterView == null ? null : adapterView.findViewById(R.id.mrv))).setAdapter(getMarkDirectoryAdapter());
        MarkDirectoryAdapter markDirectoryAdapter = getMarkDirectoryAdapter();
        View loadMoreView = getView();
        // Load-more is attached to the same RecyclerView and goes through loadNextPage.
        markDirectoryAdapter.setOnLoadMoreListener(this::loadNextPage,
                (RecyclerView) (loadMoreView == null ? null : loadMoreView.findViewById(R.id.mrv)));
        getMarkDirectoryAdapter().setOnItemClickListener(this::onItemClick);
        View radioView = getView();
        ((RadioGroup) (radioView != null ? radioView.findViewById(R.id.mark_select_rg) : null))
                .setOnCheckedChangeListener(this::onCheckedChanged);
    }

    @Override
    public void showFirstLoading() {
        // Only the first page shows the full-screen loading state, so later pages leave the
        // current rows visible.
        if (this.mPage == 1) {
            View view = getView();
            ((StateView) (view == null ? null : view.findViewById(R.id.stateview))).showLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(@NotNull CollectTypeEvent collectTypeEvent) {
        // Only type 3 reloads this list, restarting at page 1 for whichever kind mIsListen
        // selects.
        if (collectTypeEvent.getType() == 3) {
            this.mPage = 1;
            onLazyLoad();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh_layout;
    }
}
