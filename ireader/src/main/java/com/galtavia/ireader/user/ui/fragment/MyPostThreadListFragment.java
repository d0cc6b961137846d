/*
 * Shows the signed-in user's own posted threads in a paged list with pull-to-refresh, retry and
 * load-more. initView wires the state view, refresh layout, recycler view and adapter listeners to
 * static helpers that adjust mPage and call onLazyLoad, which asks the presenter for that page.
 * The presenter answers through showPageResult or onLoadError, which replace or extend the
 * adapter's rows and undo the page step when a later page comes back empty or fails. Each row's
 * option dialog can delete a thread through CommentManager or open it in the editor, and a
 * BlogEditEvent later refreshes the list. The EventBus subscription opened in initView is closed
 * in onDestroyView.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.forum.event.BlogEditEvent;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.main.mvp.contract.MyPostThreadListContract;
import com.galtavia.ireader.main.mvp.presenter.MyPostThreadListPresenter;
import com.galtavia.ireader.user.server.entity.MyPostThreadListBean;
import com.galtavia.ireader.user.ui.adatper.MyPostThreadListAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 帖子列表
 */
@Route(path = "/main/fragment_post_thread_list")
public final class MyPostThreadListFragment extends BasePresenterFragment<MyPostThreadListPresenter> implements MyPostThreadListContract.View {
    /**
     * Page to request next. It starts at 1, is reset to 1 on refresh, is advanced before each
     * load-more, and is stepped back when a later page returns empty or fails.
     */
    private int mPage = 1;
    /**
     * Row of the thread last sent to the editor; -1 until editThread sets it.
     */
    private int mPosition = -1;
    /**
     * Built on first access by ThreadListAdapterFactory and reused afterwards, so every getter call returns
     * the same adapter.
     */
    @NotNull
    private final Lazy mMyPostThreadListAdapter = LazyKt.lazy(ThreadListAdapterFactory.INSTANCE);

    /**
     * Does nothing when the fragment has no activity. The bottom popup is destroyed on dismiss, so
     * each tap builds a fresh dialog, and showEdit decides whether editing is offered.
     */
    private final void showOptionDialog(int position, boolean showEdit) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BasePopupView popupView = new XPopup.Builder(getActivity())
                    .popupType(PopupType.Bottom)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new BlogCommentOptionDialog(activity, TokenManager.instance.getUserId(), showEdit, new BlogCommentOptionDialog.BlogCommentOptionListener() {
                        @Override
                        public void delete() {
                            // The position is the one captured when the dialog was built, and
                            // deleteThread reads the row at that position again.
                            deleteThreadAt(MyPostThreadListFragment.this, position);
                        }

                        @Override
                        public void onEditClick() {
                            editThreadAt(MyPostThreadListFragment.this, position);
                        }

                        // Report and status-change callbacks are left empty, so those choices have
                        // no effect here.
                        @Override
                        public void onReportClick() {
                        }

                        @Override
                        public void onStatusChanged() {
                        }


                    }));
            popupView.show();
        }
    }

    public static final void deleteThreadAt(MyPostThreadListFragment fragment, int position) {
        fragment.deleteThread(position);
    }

    public static final void editThreadAt(MyPostThreadListFragment fragment, int position) {
        fragment.editThread(position);
    }


    /**
     * An out-of-range position yields no item and nothing is sent. Otherwise the thread id goes to
     * CommentManager, and the result comes back through onThreadDeleted.
     */
    private final void deleteThread(int position) {
        MyPostThreadListBean target = getMyPostThreadListAdapter().getItem(position);
        if (target != null) {
            CommentManager.getInstance().delete(target.getThread_id(), deleted -> {
                onThreadDeleted(MyPostThreadListFragment.this, target, deleted);
            });
        }
    }

    /**
     * Removes the deleted thread's row where it stands now: an earlier delete or a reload may have
     * moved it while the request was out.
     */
    private static final void onThreadDeleted(MyPostThreadListFragment fragment, MyPostThreadListBean target, Boolean deleted) {
        // Only an explicit FALSE stops removal, so a null result still removes the row.
        if (Boolean.FALSE.equals(deleted)) {
            return;
        }
        // indexOf returns -1 once a refresh has replaced the data without this bean, and then
        // nothing is removed.
        int row = fragment.getMyPostThreadListAdapter().getData().indexOf(target);
        if (row >= 0) {
            fragment.getMyPostThreadListAdapter().remove(row);
        }
    }

    private final void editThread(int position) {
        MyPostThreadListBean bean = getMyPostThreadListAdapter().getItem(position);
        if (bean != null) {
            this.mPosition = position;
            // Opens the editor in modify mode, passing the thread id as "blog_id" and the category
            // id as "id" together with the current title, HTML body and category name.
            ARouter.getInstance()
                    .build("/main/community_add_tag")
                    .withString("blog_content", bean.getHtml_content())
                    .withString("blog_title", bean.getTitle())
                    .withInt("blog_id", bean.getThread_id())
                    .withInt("id", bean.getCategory_id())
                    .withString("category", bean.getCategory_name())
                    .withBoolean("isModify", true)
                    .navigation();
        }
    }

    private final MyPostThreadListAdapter getMyPostThreadListAdapter() {
        return (MyPostThreadListAdapter) mMyPostThreadListAdapter.getValue();
    }

    /**
     * Retries whatever mPage holds, which is 1 when the error view was shown.
     */
    private static final void onStateRetry(MyPostThreadListFragment fragment) {
        fragment.onLazyLoad();
    }

    private static final void onRefresh(MyPostThreadListFragment fragment, RefreshLayout it) {
        fragment.mPage = 1;
        fragment.onLazyLoad();
    }

    /**
     * The page is advanced before the request, e.g. 2 becomes 3, and showPageResult or onLoadError
     * steps it back if page 3 is empty or fails.
     */
    private static final void onLoadMore(MyPostThreadListFragment fragment) {
        fragment.mPage++;
        fragment.onLazyLoad();
    }

    private static final void onItemChildClick(MyPostThreadListFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        MyPostThreadListBean bean = fragment.getMyPostThreadListAdapter().getItem(position);
        if (bean == null) {
            return;
        }
        if (view.getId() == R.id.title_tv) {
            ARouter.getInstance().build("/main/community_blog_detail")
                    .withInt("id", bean.getThread_id())
                    .navigation();
        } else if (view.getId() == com.galtavia.ireader.R.id.iv_option) {
            // Editing is offered only for threads whose getAudio() is null, and deletion is
            // offered either way.
            fragment.showOptionDialog(position, bean.getAudio() == null);
        }

    }

    private static final void onItemClick(MyPostThreadListFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        MyPostThreadListBean bean = fragment.getMyPostThreadListAdapter().getItem(position);
        if (bean == null) {
            return;
        }
        ARouter.getInstance().build("/main/community_blog_detail")
                .withInt("id", bean.getThread_id())
                .navigation();
    }

    /**
     * The first branch is chosen by the page the result reports, and the others compare mPage to
     * last_page. Example: with mPage 3 and last_page 3, the rows are appended and load-more ends.
     * With last_page 5 and an empty page 3, load-more ends and mPage returns to 2.
     */
    @Override
    public void showPageResult(@NotNull PageResult<MyPostThreadListBean> pageResult) {
        ((MyRefreshLayout) (this.getView() == null ? null : this.getView().findViewById(com.galtavia.ireader.R.id.mFreshView))).finishRefresh();
        if (pageResult.getCurrent_page() == 1) {
            // An empty first page clears what the adapter held and shows the empty state.
            if (pageResult.getData().size() <= 0) {
                getMyPostThreadListAdapter().setNewData(pageResult.getData());
                ((StateView) (this.getView() == null ? null : this.getView().findViewById(com.galtavia.ireader.R.id.stateView))).showEmpty();
                return;
            }

            getMyPostThreadListAdapter().setNewData(pageResult.getData());
            ((StateView) (this.getView() == null ? null : this.getView().findViewById(com.galtavia.ireader.R.id.stateView))).hide();
            // A single-page result ends load-more at once, so scrolling to the bottom sends no
            // request for page 2.
            if (pageResult.getLast_page() == 1) {
                getMyPostThreadListAdapter().loadMoreEnd(true);
            }
        } else if (pageResult.getLast_page() == this.mPage) {
            getMyPostThreadListAdapter().addData(pageResult.getData());
            getMyPostThreadListAdapter().loadMoreEnd(true);
        } else if (pageResult.getData().size() == 0) {
            getMyPostThreadListAdapter().loadMoreEnd(true);
            --this.mPage;
        } else {
            getMyPostThreadListAdapter().addData(pageResult.getData());
            getMyPostThreadListAdapter().loadMoreComplete();
        }

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Every load path ends here: the first lazy load, retry, refresh and load-more all request
        // the current mPage.
        getPresenter().getThreadList(this.mPage);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_release_list;
    }

    @Override
    protected void initView() {
        // Registration here is paired with the unregister in onDestroyView, so the fragment stops
        // receiving BlogEditEvent once its view is gone.
        EventBus.getDefault().register(this);
        ((StateView) (this.getView() == null ? null : this.getView().findViewById(com.galtavia.ireader.R.id.stateView)))
                .setOnStateClickListener(() -> {
                    MyPostThreadListFragment.onStateRetry(MyPostThreadListFragment.this);
                });
        ((MyRefreshLayout) (this.getView() == null ? null : this.getView().findViewById(com.galtavia.ireader.R.id.mFreshView)))
                .setOnRefreshListener(refreshLayout -> {
                    MyPostThreadListFragment.onRefresh(MyPostThreadListFragment.this, refreshLayout);
                });
        ((MyRecyclerView) (this.getView() == null ? null : this.getView().findViewById(com.galtavia.ireader.R.id.rvList)))
                .setLayoutManager(new LinearLayoutManager(this.getActivity()));
        ((MyRecyclerView) (this.getView() == null ? null : this.getView().findViewById(com.galtavia.ireader.R.id.rvList)))
                .setAdapter(this.getMyPostThreadListAdapter());
        // Load-more is attached to rvList, and each trigger goes through onLoadMore to advance
        // mPage.
        this.getMyPostThreadListAdapter().setOnLoadMoreListener(() -> {
            MyPostThreadListFragment.onLoadMore(MyPostThreadListFragment.this);
        }, (RecyclerView) (this.getView() == null ? null : this.getView().findViewById(com.galtavia.ireader.R.id.rvList)));
        this.getMyPostThreadListAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            MyPostThreadListFragment.onItemChildClick(MyPostThreadListFragment.this, adapter, view, position);
        });
        this.getMyPostThreadListAdapter()
                .setOnItemClickListener((adapter, view, position) -> {
                    MyPostThreadListFragment.onItemClick(MyPostThreadListFragment.this, adapter, view, position);
                });
    }


    @Override
    public void onLoadError() {
        ((MyRefreshLayout) (this.getView() == null ? null : this.getView().findViewById(com.galtavia.ireader.R.id.mFreshView))).finishRefresh();
        // A failed first page shows the error view, whose click retries through onStateRetry. A
        // failed later page undoes the increment, so page 3 failing leaves mPage at 2 and the next
        // load-more asks for 3 again.
        if (this.mPage == 1) {
            ((StateView) (this.getView() == null ? null : this.getView().findViewById(com.galtavia.ireader.R.id.stateView))).showError();
        } else {
            --this.mPage;
            getMyPostThreadListAdapter().loadMoreFail();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches the refresh layout, which starts a refresh
     * after a thread has been edited.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(@NotNull BlogEditEvent event) {
        ((MyRefreshLayout) (this.getView() == null ? null : this.getView().findViewById(com.galtavia.ireader.R.id.mFreshView))).autoRefresh();
    }
}
