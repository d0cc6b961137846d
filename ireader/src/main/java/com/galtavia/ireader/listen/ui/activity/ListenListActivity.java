/*
 * Shows one listen category as a paged list with pull-to-refresh and load-more, fed by
 * ListenPresenter's loadCategory. The page field holds the last page asked for: loadData resets it
 * to 1, and load-more raises it before the call. The presenter answers through showPage or
 * showError; both end the refresh spinner and hand the adapter and state view to Pages.
 */
package com.galtavia.ireader.listen.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.listen.adapter.ListenListAdapter;
import com.galtavia.ireader.listen.server.entity.ListenItemBean;
import com.galtavia.ireader.mvp.contract.ListenContract;
import com.galtavia.ireader.mvp.presenter.ListenPresenter;
import com.galtavia.ireader.rank.ui.Pages;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;

/**
 * The audiobooks of one listen category ("type", its name in "title"), page by page; a row opens
 * the audiobook's page.
 */
@Route(path = "/main/activity_listen_list")
public class ListenListActivity extends BasePresenterActivity<ListenPresenter<ListenContract.ListView>>
        implements ListenContract.ListView {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;

    @Autowired(name = "type")
    int type;
    @Autowired(name = "title")
    String title;

    private ListenListAdapter adapter;
    /**
     * Last requested page, starting at 1; showError steps it back after a failure.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        barView.setTitle(title);
        adapter = new ListenListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // The tapped row's id goes to the details route as "listenId".
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/activity_listen_details")
                .withInt("listenId", adapter.getItem(position).getId()).navigation());
        // ++page raises the page before the call, so with page 1 shown the next request is for
        // page 2.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadCategory(type, ++page), rvList);
        mFreshView.setOnRefreshListener(layout -> loadData());
        stateView.setOnStateClickListener(this::loadData);
    }

    @Override
    protected void loadData() {
        // A pull, a retry or the first load always starts over from page 1.
        page = 1;
        getPresenter().loadCategory(type, page);
    }

    @Override
    public void showPage(PageResult<ListenItemBean> result) {
        mFreshView.finishRefresh();
        Pages.show(adapter, result, stateView);
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // Pages.fail receives the page that failed, and then page drops by one so the next
        // load-more asks for that page again; a failed page 3 leaves page at 2.
        Pages.fail(adapter, page--, stateView);
        // If the first page fails, page would fall to 0, so it is held at 1.
        page = Math.max(page, 1);
    }
}
