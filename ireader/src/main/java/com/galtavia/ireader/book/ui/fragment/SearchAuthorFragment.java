/*
 * Shows paged author search results for the keyword carried by each SearchKeywordEvent, and lets
 * the user follow an author from a result row. The fragment registers on the default EventBus in
 * injectViews and unregisters in onDestroy. Each event stores the keyword, resets page to 1 and
 * asks the presenter for that page. Pull-to-refresh restarts from page 1 and reaching the list end
 * raises page by one. The presenter answers through onAuthorsLoaded or onError, which update the
 * list, the load-more state and page. Follow taps go to FollowManager and redraw only the tapped
 * row.
 */
package com.galtavia.ireader.book.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.book.server.entity.SearchAuthor;
import com.galtavia.ireader.book.ui.adapter.SearchAuthorAdapter;
import com.galtavia.ireader.core.event.SearchKeywordEvent;
import com.galtavia.ireader.core.mvp.contract.SearchAuthorContract;
import com.galtavia.ireader.core.mvp.presenter.SearchAuthorPresenter;
import com.galtavia.ireader.common.manager.FollowManager;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/fragment_search_author")
public class SearchAuthorFragment extends BasePresenterFragment<SearchAuthorPresenter> implements SearchAuthorContract.View {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.mStateView)
    StateView mStateView;

    /**
     * Created in initView; initData registers listeners on it, so initView must run first.
     */
    private SearchAuthorAdapter adapter;
    private String keyword;
    /**
     * Number of the last page requested; 1 means the reply replaces the list instead of extending
     * it.
     */
    private int page = 1;

    @Override
    protected void injectViews() {
        super.injectViews();
        EventBus.getDefault().register(this);
    }


    @Override
    protected int getLayoutId() {
        // Layout shared by the search fragments; it must provide the rvList, mFreshView and
        // mStateView ids bound above.
        return com.galtavia.ireader.R.layout.fragment_search_novel;
    }


    /**
     * Adds nothing; loading starts only when a keyword event, a refresh or a load-more arrives.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    protected void initData() {
        super.initData();
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter,view,position);
        });

        adapter.setOnLoadMoreListener(() -> loadMore(),rvList);
        mFreshView.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
    }

    @Override
    protected void initView() {

        adapter = new SearchAuthorAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        // A zero change duration makes notifyItemChanged after a follow redraw the row at once
        // instead of cross-fading it.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
        // A page above 1 means the failed request was a load-more, so page steps back and the next
        // attempt asks for the same page again. For example, loadMore raised page to 3 and the
        // request failed, so page returns to 2 and the next scroll asks for 3.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onAuthorsLoaded(PageResult<SearchAuthor> result) {
        mStateView.hide();
        mFreshView.finishRefresh();

        // the first page replaces the list, later pages are appended until the last page
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            // When the first page is also the last, e.g. last_page 1, load-more is switched off at
            // once.
            if (page==result.getLast_page()) adapter.loadMoreEnd();
            if (result.getData()==null|| result.getData().isEmpty()) mStateView.showEmptyWithText("没有搜索到相关记录");
        } else {
            // The local page is compared, not current_page: with page 4 and last_page 4 the rows
            // are appended and load-more ends.
            if (result.getLast_page()==page) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd();
            } else if(result.getData().size()==0){
                adapter.loadMoreEnd();
                // An empty later page ends loading and steps page back to the last page that
                // returned rows.
                page--;
            } else {
                adapter.addData(result.getData());
                // Re-enables load-more so the next time the list end is reached loadMore asks for
                // page + 1.
                adapter.loadMoreComplete();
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
        // A new keyword always restarts at page 1 so its answer takes the replacing branch of
        // onAuthorsLoaded.
        page = 1;
        getPresenter().searchAuthors(keyword,page);
    }

    private void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Taps on other child views, or on an author whose is_follow is already 1, do nothing.
        if (view.getId() == com.galtavia.ireader.R.id.ll_follow&&this.adapter.getItem(position).getIs_follow()!=1) {
            // The author object is captured before the asynchronous follow call so the callback
            // updates that exact item even if the list has changed meanwhile.
            SearchAuthor author = this.adapter.getItem(position);
            FollowManager.getInstance().follow(author.getUser_id(),new FollowManager.FollowCallback() {
                @Override
                public void onSuccess() {
                    // The clicked author is marked followed locally and only that author's row is
                    // redrawn, if it is still in the list, without repeating the search.
                    author.setIs_follow(1);
                    int current = SearchAuthorFragment.this.adapter.getData().indexOf(author);
                    if (current >= 0) {
                        SearchAuthorFragment.this.adapter.notifyItemChanged(current);
                    }
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    private void refresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the reply replace the whole list.
        page = 1;
        getPresenter().searchAuthors(keyword,page);
    }

    private void loadMore(){
        // page is raised before the request; onError or an empty page steps it back.
        page++;
        getPresenter().searchAuthors(keyword,page);
    }
}
