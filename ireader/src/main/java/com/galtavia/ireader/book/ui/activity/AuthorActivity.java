/*
 * Shows one author: initData asks AuthorPresenter for the author named by the "author" id, and
 * showAuthor fills the title, the header card and the works list. showLoadError ends the refresh,
 * shows a toast of the message and shows the error state. Pulling down repeats the same request,
 * and a tapped work is passed to the detail page as the "book" parcelable.
 */
package com.galtavia.ireader.book.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.book.component.header.AuthorHeader;
import com.galtavia.ireader.book.mvp.contract.AuthorContract;
import com.galtavia.ireader.book.mvp.presenter.AuthorPresenter;
import com.galtavia.ireader.book.server.entity.Author;
import com.galtavia.ireader.book.ui.adapter.WorkShopAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * An author's page, opened from the reader's author entry with the "author" id: the author's card
 * and all their works; a work opens its detail page.
 */
@Route(path = "/main/author")
public class AuthorActivity extends BasePresenterActivity<AuthorPresenter> implements AuthorContract.View {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;

    /**
     * Filled by ARouter from the "author" extra; every load uses it.
     */
    @Autowired(name = "author")
    int authorId;

    private AuthorHeader header;
    private WorkShopAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_author;
    }

    @Override
    protected void initView() {
        header = new AuthorHeader(this);
        adapter = new WorkShopAdapter(this);
        // The header goes in before the adapter is set, so the author card sits above the works.
        adapter.addHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getPresenter().getAuthor(authorId);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().getAuthor(authorId));
        // The tapped item itself is sent, so adapter items must be Parcelable.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance()
                .build("/main/book_detail").withParcelable("book", adapter.getItem(position)).navigation());
    }

    @Override
    public void showAuthor(Author author) {
        // Both callbacks end the refresh, so the pull indicator stops whether the load works or
        // fails.
        mFreshView.finishRefresh();
        stateView.hide();
        barView.setTitle(author.getAuthor_nickname());
        header.setAuthor(author);
        // A null or empty novels list puts the header in its empty mode; the same list then
        // replaces the works.
        header.setEmpty(author.getNovels() == null || author.getNovels().isEmpty());
        adapter.setNewData(author.getNovels());
    }

    @Override
    public void showLoadError(String message) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(message);
        stateView.showError();
    }
}
