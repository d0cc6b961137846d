/*
 * Shows paged book-list search results for the keyword carried by each SearchKeywordEvent. Events
 * arrive on the main thread through the default EventBus, registered in injectViews and
 * unregistered in onDestroy. Each event stores the keyword, resets page to 1 and calls
 * searchBookLists. Pull-to-refresh repeats page 1 and reaching the list end asks for the next
 * page. The presenter answers through onBookListsLoaded or onError, which replace or extend the
 * list and keep page in step. Tapping a row opens the list detail screen with the tapped BookList.
 */
package com.galtavia.ireader.book.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.community.ui.adapter.ListNewAdapter;
import com.galtavia.ireader.core.event.SearchKeywordEvent;
import com.galtavia.ireader.core.mvp.contract.SearchListContract;
import com.galtavia.ireader.core.mvp.presenter.SearchListPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/fragment_search_list")
public class SearchListFragment extends BasePresenterFragment<SearchListPresenter> implements SearchListContract.View {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.mStateView)
    StateView mStateView;

    private ListNewAdapter adapter;
    /**
     * Null until the first event; refresh checks it to skip the request when no search has run
     * yet.
     */
    private String keyword;

    /**
     * Last page requested; raised by loadMore before the request and reset to 1 by a new keyword
     * or a refresh.
     */
    private int page = 1;

    @Override
    protected void injectViews() {
        super.injectViews();
        EventBus.getDefault().register(this);
    }


    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_search_novel;
    }


    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    protected void initData() {
        super.initData();
        adapter.setOnLoadMoreListener(() -> loadMore(),rvList);
        mFreshView.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter,view,position);
        });
    }

    private void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ARouter.getInstance()
                .build("/main/list_detail")
                .withParcelable("list",this.adapter.getItem(position))
                .navigation();
    }

    @Override
    protected void initView() {
        adapter = new ListNewAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }


    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
        // A page above 1 means a load-more failed, so page steps back and the next attempt asks
        // for the same page. For example, page 3 fails, page becomes 2, and the next scroll asks
        // for 3.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onBookListsLoaded(PageResult<BookList> result) {
        mStateView.hide();
        mFreshView.finishRefresh();

        // the first page replaces the list, later pages are appended until the last page
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            // A one-page result, where last_page equals the page 1 just requested, turns load-more
            // off immediately.
            if (page==result.getLast_page()) adapter.loadMoreEnd();
            if (result.getData()==null|| result.getData().isEmpty()) mStateView.showEmptyWithText("没有搜索到相关记录");
        } else {
            if (result.getLast_page()==page) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd();
            } else if(result.getData().size()==0){
                adapter.loadMoreEnd();
                // Stepping back after an empty page keeps page on the last page that had rows.
                page--;
            } else {
                adapter.addData(result.getData());
                // loadMoreComplete lets the adapter call loadMore again the next time the end is
                // reached.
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
        page = 1;
        getPresenter().searchBookLists(keyword,page);
    }

    private void refresh(RefreshLayout refreshLayout) {
        // With no keyword yet there is nothing to search, so the spinner is stopped at once
        // instead of waiting for an answer.
        if (!TextUtils.isEmpty(keyword)){
            page = 1;
            getPresenter().searchBookLists(keyword,page);
        } else {
            mFreshView.finishRefresh();
        }
    }

    private void loadMore(){
        page++;
        getPresenter().searchBookLists(keyword,page);
    }
}
