/*
 * Lists one paged set of the user's posts, with isSpecial picking both the adapter and the
 * presenter call. page is reset to 1 on each refresh or retry and grows on each load-more. The
 * presenter answers with showPosts, which hands the page to Pages.show, or with onLoadFail, which
 * steps page back.
 */
package com.galtavia.ireader.user.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.rank.ui.Pages;
import com.galtavia.ireader.user.mvp.contract.MyReleaseColumnContract;
import com.galtavia.ireader.user.mvp.presenter.MyReleaseColumnPresenter;
import com.galtavia.ireader.user.ui.adatper.MyPostZhuanLanListAdapter;
import com.galtavia.ireader.user.ui.adatper.PostNovelListAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;

/**
 * The user's posts in one column ("mColumnId", from the columns of "my posts"), or on specials
 * ("isSpecial", from the "my posts" directory), a page at a time.
 */
@Route(path = "/main/my_release_list_column")
public class MyReleaseColumnListActivity extends BasePresenterActivity<MyReleaseColumnPresenter> implements MyReleaseColumnContract.View {
    @Autowired(name = "mColumnId")
    int columnId;
    @Autowired(name = "isSpecial")
    boolean isSpecial;

    private MyRefreshLayout mFreshView;
    private StateView stateView;
    private BaseQuickAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_list;
    }

    @Override
    protected void initView() {
        BarView barView = findViewById(R.id.barview);
        MyRecyclerView rvList = findViewById(R.id.rvList);
        mFreshView = findViewById(R.id.mFreshView);
        stateView = findViewById(R.id.stateView);
        barView.setTitle(isSpecial ? "专题评论" : "专栏评论");
        // Specials use the novel-post adapter and columns use the column adapter; the field is a
        // raw BaseQuickAdapter so either one fits.
        adapter = isSpecial ? new PostNovelListAdapter() : new MyPostZhuanLanListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // The pre-increment means page already holds the requested number when the answer arrives.
        adapter.setOnLoadMoreListener(() -> load(++page), rvList);
        mFreshView.setOnRefreshListener(layout -> loadData());
        stateView.setOnStateClickListener(this::loadData);
    }

    @Override
    protected void loadData() {
        // page is reset before loading, so a refresh starts again at page 1 and later load-mores
        // count from there.
        page = 1;
        load(page);
    }

    private void load(int page) {
        if (isSpecial) {
            getPresenter().loadSpecialPosts(page);
        } else {
            getPresenter().loadColumnPosts(columnId, page);
        }
    }

    @Override
    public void showPosts(PageResult<?> result) {
        mFreshView.finishRefresh();
        Pages.show(adapter, result, stateView);
    }

    @Override
    public void onLoadFail() {
        mFreshView.finishRefresh();
        // Pages.fail is given the page that failed, and then page drops by one. For example, a
        // failed load of page 3 leaves page at 2, so the next load-more asks for 3 again.
        Pages.fail(adapter, page--, stateView);
        // Keeps page from going below 1 when the first page fails: 1 drops to 0 and is then raised
        // back to 1.
        page = Math.max(page, 1);
    }
}
