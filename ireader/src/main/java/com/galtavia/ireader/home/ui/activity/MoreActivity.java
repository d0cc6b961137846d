/*
 * Lists every book of one recommend section through the presenter and its view callbacks. initView
 * sets the title, the list and its tap, refresh and retry handlers. loadData asks the presenter
 * for the section's books. The presenter answers through showLoading, showBooks, showError or
 * showMessage. Every reload goes through loadData, whether it comes from pull-to-refresh or from
 * the state view's retry.
 */
package com.galtavia.ireader.home.ui.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.request.RecommendRequest;
import com.galtavia.ireader.home.ui.adapter.MoreAdapter;
import com.galtavia.ireader.more.mvp.contract.MoreContract;
import com.galtavia.ireader.more.mvp.presenter.MoreTypePresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

/**
 * All the books of one section of a recommend page ("rec_type"), under the section's "title".
 */
@Route(path = "/main/more")
public class MoreActivity extends BasePresenterActivity<MoreTypePresenter> implements MoreContract.MoreView {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;

    @Autowired(name = "rec_type")
    int recommendType;
    @Autowired(name = "title")
    String title;

    private MoreAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        // An empty or missing "title" falls back to the name RecommendRequest gives for the
        // section type.
        barView.setTitle(TextUtils.isEmpty(title) ? RecommendRequest.getString(recommendType) : title);
        adapter = new MoreAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // The tapped poster is passed whole as "book" to the detail page.
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build("/main/book_detail").withParcelable("book", adapter.getItem(position)).navigation());
        mFreshView.setOnRefreshListener(layout -> loadData());
        stateView.setOnStateClickListener(this::loadData);
    }

    @Override
    protected void loadData() {
        // The whole section comes in one request; this screen has no paging.
        getPresenter().loadRecommendBooks(recommendType);
    }

    @Override
    public void showBooks(List<BookPoster> books) {
        // The refresh spinner is stopped here and in showError, so a pull-to-refresh ends
        // whichever way the request goes.
        mFreshView.finishRefresh();
        stateView.hide();
        // Replaces the list rather than appending, so a refresh never duplicates books.
        adapter.setNewData(books);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {
        stateView.showLoading();
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // A failed load shows the empty state, whose click retries through loadData.
        stateView.showEmpty();
    }
}
