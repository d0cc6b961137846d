/*
 * Shows the hot-search rank for one side, chosen by the routed sex value, as a paged list of
 * books; a tap opens the book's detail page. page holds the last page asked for: refresh sets it
 * to 1, load-more raises it before asking, and a failed later page lowers it again. showPage
 * replaces or appends according to the page number the server returns, and stops load-more on the
 * last page.
 */
package com.galtavia.ireader.book.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.book.mvp.contract.PageContract;
import com.galtavia.ireader.book.mvp.presenter.HotRankPresenter;
import com.galtavia.ireader.book.ui.adapter.SearchNovelAdapter;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * One tab of the hot-search rank: the most searched books of one side ("sex" 1 male, 2 female); a
 * book opens its detail page.
 */
@Route(path = "/main/fragment_hot_rank")
public class HotRankFragment extends BasePresenterFragment<HotRankPresenter> implements PageContract.View<BookPoster> {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "sex")
    int sex;

    private SearchNovelAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_hot_rank;
    }

    @Override
    protected void initView() {
        adapter = new SearchNovelAdapter(getContext());
        adapter.setEnableLoadMore(true);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        mFreshView.setOnRefreshListener(refreshLayout -> {
            // Reset before asking, so the answer comes back as page 1 and replaces the list in
            // showPage.
            page = 1;
            getPresenter().getRank(sex, page);
        });
        adapter.setOnLoadMoreListener(() -> getPresenter().getRank(sex, ++page), rvList);
        // The BookPoster at the tapped position is passed whole to the detail page.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance()
                .build("/main/book_detail").withParcelable("book", adapter.getItem(position)).navigation());
    }

    @Override
    protected void initData() {
        getPresenter().getRank(sex, page);
    }

    @Override
    public void showPage(PageResult<BookPoster> result) {
        mFreshView.finishRefresh();
        stateView.hide();
        // The server's current_page, not the local counter, decides whether to replace or append.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // On the last page the footer reports no more items; for example, current_page 4 with
        // last_page 4 ends, while 2 of 4 allows another load.
        if (result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmptyWithText("暂无热搜");
    }

    @Override
    public void showLoadError(String message) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(message);
        // A failed first page fills the screen with the error view. A failed later page keeps the
        // loaded books, steps page back and lets the footer retry: a failure on page 3 leaves page
        // at 2, so the next load-more asks for page 3 again.
        if (page == 1) {
            stateView.showError();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }
}
