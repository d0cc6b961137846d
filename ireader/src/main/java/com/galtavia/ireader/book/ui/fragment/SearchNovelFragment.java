/*
 * Shows novel search results for the keyword carried by each SearchKeywordEvent: a header of books
 * from searchHeaderBooks above a paged list from searchBooks. A new keyword or a pull-to-refresh
 * sends both requests with page reset to 1. Reaching the list end asks only for the next list
 * page. The presenter answers through onHeaderBooksLoaded, onBooksLoaded and onError. The fragment
 * is registered on the default EventBus from injectViews until onDestroy. Tapping a row opens the
 * book detail screen.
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
import com.galtavia.ireader.book.component.header.SearchNovelHeader;
import com.galtavia.ireader.book.ui.adapter.SearchNovelAdapter;
import com.galtavia.ireader.core.event.SearchKeywordEvent;
import com.galtavia.ireader.core.mvp.contract.SearchNovelContract;
import com.galtavia.ireader.core.mvp.presenter.SearchNovelPresenter;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/fragment_search_novel")
public class SearchNovelFragment extends BasePresenterFragment<SearchNovelPresenter> implements SearchNovelContract.View {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.mStateView)
    StateView mStateView;

    private SearchNovelAdapter adapter;
    /**
     * Created on the first header result and reused for every later keyword.
     */
    private SearchNovelHeader headerView;
    /**
     * Null until the first event; refresh sends nothing while it is empty.
     */
    private String keyword;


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
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter,view,position);
        });

        adapter.setOnLoadMoreListener(() -> loadMore(),rvList);
        mFreshView.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
    }

    @Override
    protected void initView() {
        adapter = new SearchNovelAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    private void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The tapped BookPoster is passed as a Parcelable under book, together with a search flag
        // set to true.
        ARouter.getInstance()
                .build("/main/book_detail").withParcelable("book", this.adapter.getItem(position))
                .withBoolean("search",true)
                .navigation();
    }


    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
        // Rolls page back only while a load-more is in progress, so a failed header or first-page
        // request leaves page at 1. For example, loadMore raised page to 3 and the request failed,
        // so page returns to 2.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onBooksLoaded(PageResult<BookPoster> result) {
        mStateView.hide();
        mFreshView.finishRefresh();

        // the first page replaces the list, later pages are appended until the last page
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            // A first page that is also the last, e.g. last_page 1, ends load-more at once.
            if (page==result.getLast_page()) adapter.loadMoreEnd();
            if (result.getData()==null|| result.getData().isEmpty()) mStateView.showEmptyWithText("没有搜索到相关记录");
        } else {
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
                // Lets the adapter call loadMore again for page + 1 when the end is next reached.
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
        // Both requests use the new keyword; only the list request is paged.
        getPresenter().searchHeaderBooks(keyword);
        getPresenter().searchBooks(keyword,page);

    }

    @Override
    public void onHeaderBooksLoaded(String tag, List<BookPoster> books) {
        // The header is attached once, and later results reuse it through setBooks. The scroll to
        // position 0 brings it back into view for the new keyword.
        if (headerView==null){
            headerView = new SearchNovelHeader(getActivity(),books,tag);
            adapter.setHeaderView(headerView);
            rvList.smoothScrollToPosition(0);
        } else {
            headerView.setBooks(books,tag);
            rvList.smoothScrollToPosition(0);
        }

    }

    private void refresh(RefreshLayout refreshLayout) {
        // Without a keyword nothing is requested and the spinner is stopped at once.
        if (!TextUtils.isEmpty(keyword)){
            page = 1;
            getPresenter().searchHeaderBooks(keyword);
            getPresenter().searchBooks(keyword,page);
        } else {
            mFreshView.finishRefresh();
        }
    }

    private void loadMore(){
        // Only the list is extended; the header keeps what was loaded with page 1.
        page++;
        getPresenter().searchBooks(keyword,page);
    }
}
