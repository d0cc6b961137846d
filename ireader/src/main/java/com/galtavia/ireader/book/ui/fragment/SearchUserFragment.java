/*
 * Searches users for a keyword and shows them in a paged list with pull-to-refresh and a follow
 * button on each row. As in the tag search, the keyword arrives only through a SearchKeywordEvent,
 * which resets to page 1 and calls SearchUserPresenter. Load-more and refresh reuse the stored
 * keyword and page counter. The presenter replies through showSearchResult or showToast. A follow
 * tap calls FollowManager and, when that succeeds, updates the user's row in place.
 */
package com.galtavia.ireader.book.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.book.server.entity.SearchUser;
import com.galtavia.ireader.book.ui.adapter.SearchUserAdapter;
import com.galtavia.ireader.core.event.SearchKeywordEvent;
import com.galtavia.ireader.search.mvp.contract.SearchUserContract;
import com.galtavia.ireader.search.mvp.presenter.SearchUserPresenter;
import com.galtavia.ireader.common.manager.FollowManager;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/fragment_search_user")
public class SearchUserFragment extends BasePresenterFragment<SearchUserPresenter> implements SearchUserContract.View {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;

    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @BindView(R.id.mStateView)
    StateView mStateView;

    private SearchUserAdapter userAdapter;
    /**
     * Page last requested; raised before each load-more and lowered if that request fails or
     * returns an empty page, so the next attempt asks for that page again.
     */
    private int page = 1;
    /**
     * Null until the first SearchKeywordEvent arrives.
     */
    private String keyword;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_search_novel;
    }

    private void onFollowClick(BaseQuickAdapter adapter, View view, int position) {
        // Only a tap on the follow button of a user whose is_follow is not 1 sends a follow
        // request; every other child tap is ignored.
        if (view.getId() == com.galtavia.ireader.R.id.ll_follow && userAdapter.getItem(position).getIs_follow() != 1) {
            SearchUser user = userAdapter.getItem(position);
            FollowManager.getInstance().follow(user.getUser_id(), new FollowManager.FollowCallback() {
                @Override
                public void onSuccess() {
                    // The callback comes later and marks the clicked user followed, redrawing
                    // that user's row only if it is still in the list.
                    user.setIs_follow(1);
                    int current = userAdapter.getData().indexOf(user);
                    if (current >= 0) {
                        userAdapter.notifyItemChanged(current);
                    }
                }

                @Override
                public void onError(String msg) {
                    // A failed follow only shows the message; the user's is_follow value and row
                    // stay unchanged.
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    private void loadNextPage() {
        page++;
        getPresenter().searchUsers(keyword, page);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 with whatever keyword is stored, including null if no event
        // has arrived yet.
        page = 1;
        getPresenter().searchUsers(keyword, page);
    }

    @Override
    protected void injectViews() {
        super.injectViews();
        // Registered here and unregistered in onDestroy, so keyword events reach the fragment from
        // view injection until it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    protected void initData() {
        super.initData();
        // A child-click listener, so taps on views inside a row, rather than on the row itself,
        // reach onFollowClick.
        userAdapter.setOnItemChildClickListener((adapter, view, position) -> onFollowClick(adapter, view, position));
        userAdapter.setOnLoadMoreListener(this::loadNextPage, rvList);
        mFreshView.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected void initView() {
        userAdapter = new SearchUserAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(userAdapter);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
        // Only a failed load-more steps back. If page 4 fails, page returns to 3 and the adapter
        // shows its load-more failure state, so the next load-more asks for 4 again.
        if (page > 1) {
            page--;
            userAdapter.loadMoreFail();
        }
    }

    @Override
    public void showSearchResult(PageResult<SearchUser> result) {
        mStateView.hide();
        mFreshView.finishRefresh();
        // The server's current page decides whether the list is replaced or appended to.
        if (result.getCurrent_page() == 1) {
            userAdapter.setNewData(result.getData());
            // When the first page is also the last (last_page 1), load-more is switched off
            // immediately.
            if (page == result.getLast_page()) {
                userAdapter.loadMoreEnd();
            }
            if (result.getData() == null || result.getData().isEmpty()) {
                mStateView.showEmptyWithText("没有搜索到相关记录");
            }
        } else {
            // On the final page, for example page 2 of 2, the rows are appended and load-more
            // ends.
            if (result.getLast_page() == page) {
                userAdapter.addData(result.getData());
                userAdapter.loadMoreEnd();
            } else {
                if (result.getData().size() == 0) {
                    // nothing on this page: stop loading and step the page counter back
                    userAdapter.loadMoreEnd();
                    page--;
                } else {
                    userAdapter.addData(result.getData());
                    userAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchKeywordEvent event) {
        keyword = event.getKeyword();
        page = 1;
        // A new keyword always restarts at page 1, so its results replace the old list.
        getPresenter().searchUsers(keyword, page);
    }
}
