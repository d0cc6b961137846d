/*
 * Shows the finished books of one readership as a refreshable list that loads more pages when
 * scrolled to the bottom. loadData and pull-to-refresh restart at page 1, and load-more asks for
 * the next page. RankPresenter answers through showPage or showError, which share the page counter
 * and hand the list updates to Pages. Tapping a row opens the book detail route with that item.
 */
package com.galtavia.ireader.rank.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.home.ui.adapter.MoreAdapter;
import com.galtavia.ireader.rank.mvp.contract.RankContract;
import com.galtavia.ireader.rank.mvp.presenter.RankPresenter;
import com.galtavia.ireader.rank.ui.Pages;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;

/**
 * The finished books of a readership ("novel_sex": 1 男频, 2 女频), page by page.
 */
@Route(path = "/main/finish_index")
public class FinishActivity extends BasePresenterActivity<RankPresenter> implements RankContract.View {

    private MyRefreshLayout mFreshView;
    private StateView stateView;

    /**
     * Stays 1 unless a novel_sex value is injected, and is sent unchanged with every page request.
     */
    @Autowired(name = "novel_sex")
    int novelSex = 1;

    private MoreAdapter adapter;
    /**
     * The page last asked for. Load-more raises it before sending the request, and showError
     * lowers it again.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        BarView barView = findViewById(R.id.barView);
        RecyclerView rvList = findViewById(R.id.rv_list);
        mFreshView = findViewById(R.id.mFreshView);
        stateView = findViewById(R.id.stateView);
        barView.setTitle("完结精品");
        adapter = new MoreAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build("/main/book_detail").withParcelable("book", adapter.getItem(position)).navigation());
        adapter.setOnLoadMoreListener(() -> getPresenter().loadFinished(novelSex, ++page), rvList);
        mFreshView.setOnRefreshListener(layout -> loadData());
        stateView.setOnStateClickListener(this::loadData);
    }

    @Override
    protected void loadData() {
        page = 1;
        getPresenter().loadFinished(novelSex, page);
    }

    @Override
    public void showPage(PageResult result) {
        mFreshView.finishRefresh();
        Pages.show(adapter, result, stateView);
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // Pages.fail gets the page that failed before the counter steps back, so the next
        // load-more asks for it again. If page 3 fails, the counter drops to 2 and the retry asks
        // 3. A failed first page drops to 0 and the next line lifts it back to 1.
        Pages.fail(adapter, page--, stateView);
        page = Math.max(page, 1);
    }
}
