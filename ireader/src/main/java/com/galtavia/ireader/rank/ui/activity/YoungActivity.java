/*
 * Shows a paged list of one kind of recommended books, chosen by "best_type" (1 unless the route
 * sets it), through RankPresenter.loadYoung. A header view sits above the list and carries the
 * same title as the bar. loadData restarts at page 1 and is used for the first load,
 * pull-to-refresh and the state view's retry. Scrolling to the end asks for the next page. Answers
 * stop the refresh spinner and go to Pages.show or Pages.fail. A failure steps the page counter
 * back so that the same page is retried.
 */
package com.galtavia.ireader.rank.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.rank.mvp.contract.RankContract;
import com.galtavia.ireader.rank.mvp.presenter.RankPresenter;
import com.galtavia.ireader.rank.ui.Pages;
import com.galtavia.ireader.rank.ui.adapter.YoungAdapter;
import com.galtavia.ireader.rank.ui.widget.YoungHeader;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * The editors' best new and young books of one kind ("best_type"), with the editors' words,
 * page by page.
 */
@Route(path = "/main/young")
public class YoungActivity extends BasePresenterActivity<RankPresenter> implements RankContract.View {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView mRvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView mStateView;

    @Autowired(name = "best_type")
    int bestType = 1;
    /**
     * This can stay null when the route sets no "title", and initView then falls back to a fixed
     * title.
     */
    @Autowired(name = "title")
    String title;

    private YoungAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_young;
    }

    @Override
    protected void initView() {
        // Both the bar and the header use the same fallback, so they always show the same text.
        barView.setTitle(title == null ? "新秀推荐" : title);
        adapter = new YoungAdapter(this);
        YoungHeader header = new YoungHeader(this);
        header.setTittle(title == null ? "新秀推荐" : title);
        // The header has to be set before the adapter goes to the list so that it shows on the
        // first draw.
        adapter.setHeaderView(header);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(adapter);
        // Tapping a row opens the book detail route and passes that row's item as the "book"
        // parcelable.
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build("/main/book_detail").withParcelable("book", adapter.getItem(position)).navigation());
        // ++page raises the counter before the request is sent, so page holds the page just asked
        // for, and showError relies on that.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadYoung(bestType, ++page), mRvList);
        mFreshView.setOnRefreshListener(layout -> loadData());
        mStateView.setOnStateClickListener(this::loadData);
    }

    @Override
    protected void loadData() {
        // Resetting to 1 here is what makes a refresh or retry start the list over.
        page = 1;
        getPresenter().loadYoung(bestType, page);
    }

    @Override
    public void showPage(PageResult result) {
        mFreshView.finishRefresh();
        Pages.show(adapter, result, mStateView);
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // Pages.fail gets the failed page, and then page drops by one so the next load-more asks
        // for it again. For example, a failed page 4 leaves page at 3, and load-more asks for 4
        // again. A failed first page drops to 0, and the next line lifts it back to 1.
        Pages.fail(adapter, page--, mStateView);
        page = Math.max(page, 1);
    }
}
