/*
 * Shows a paged list of books from RankPresenter.loadUpdate for the readership passed in as
 * "type", which is 1 unless the route sets it. loadData restarts at page 1 and is used for the
 * first load, pull-to-refresh and the state view's retry. Scrolling to the end asks for the next
 * page. Each answer stops the refresh spinner and goes to Pages.show or Pages.fail along with the
 * adapter and state view. A failure also steps the page counter back so that the same page is
 * asked for again.
 */
package com.galtavia.ireader.rank.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.rank.mvp.contract.RankContract;
import com.galtavia.ireader.rank.mvp.presenter.RankPresenter;
import com.galtavia.ireader.rank.ui.Pages;
import com.galtavia.ireader.rank.ui.adapter.UpdateAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;

/**
 * The newest paid chapters of a readership ("type": 1 男频, 2 女频), page by page.
 */
@Route(path = "/main/update")
public class UpdateActivity extends BasePresenterActivity<RankPresenter> implements RankContract.View {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;

    @Autowired(name = "type")
    int novelSex = 1;

    private UpdateAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    protected void initView() {
        barView.setTitle("VIP更新");
        adapter = new UpdateAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Tapping a row opens the book detail route and passes that row's item as the "book"
        // parcelable.
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build("/main/book_detail").withParcelable("book", adapter.getItem(position)).navigation());
        // ++page raises the counter before the request is sent, so page holds the page just asked
        // for, and showError relies on that.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadUpdate(novelSex, ++page), rvList);
        mFreshView.setOnRefreshListener(layout -> loadData());
        stateView.setOnStateClickListener(this::loadData);
    }

    @Override
    protected void loadData() {
        // Resetting to 1 here is what makes a refresh or retry start the list over, whatever page
        // load-more had reached.
        page = 1;
        getPresenter().loadUpdate(novelSex, page);
    }

    @Override
    public void showPage(PageResult result) {
        mFreshView.finishRefresh();
        Pages.show(adapter, result, stateView);
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // Pages.fail gets the failed page, and then page drops by one so the next load-more asks
        // for it again. For example, a failed page 3 leaves page at 2, and the next load-more asks
        // for 3 again. A failed first page drops to 0, and the next line lifts it back to 1.
        Pages.fail(adapter, page--, stateView);
        page = Math.max(page, 1);
    }
}
