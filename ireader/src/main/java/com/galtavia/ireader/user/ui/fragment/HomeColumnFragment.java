/*
 * Pages through one user's column articles with HomeTabPresenter and shows them in a vertical
 * list. onLazyLoad asks for page 1, and scrolling to the end asks for the next page. The presenter
 * answers on showPage or showEmpty, and HomeTabs.show decides whether a page replaces or extends
 * the rows.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.community.ui.adapter.ColumnListAdapter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.mvp.contract.HomepageContract;
import com.galtavia.ireader.user.mvp.presenter.HomeTabPresenter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * The homepage's column tab: the user's ("user_id") column articles, newest first; a tap opens the
 * article.
 */
@Route(path = "/main/fragment_home_column")
public class HomeColumnFragment extends BasePresenterFragment<HomeTabPresenter<ColumnPage>> implements HomepageContract.ColumnView {
    MyRecyclerView rvList;
    TextView tvEmpty;

    @Autowired(name = "user_id")
    int userId;

    private ColumnListAdapter adapter;
    /**
     * Last page asked for; it starts at 1 and only grows, because the load-more listener raises it
     * before each request.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_home_column;
    }

    @Override
    protected void initView() {
        adapter = new ColumnListAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        // The pre-increment means the first load-more asks for page 2, not page 1 again.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadColumns(userId, ++page), rvList);
        adapter.setOnItemClickListener((a, view, position) -> {
            ColumnPage item = adapter.getItem(position);
            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id", item.getId())
                    .withInt("column_id", item.getColumn_id())
                    .navigation();
        });
    }

    @Override
    protected void onLazyLoad() {
        getPresenter().loadColumns(userId, page);
    }

    @Override
    public void showPage(PageResult<ColumnPage> result) {
        // Hides the empty text before the rows show, in case an earlier answer revealed it.
        tvEmpty.setVisibility(View.GONE);
        HomeTabs.show(adapter, result);
    }

    @Override
    public void showEmpty() {
        // Only reveals the empty text; rows already in the adapter are not cleared.
        tvEmpty.setVisibility(View.VISIBLE);
    }
}
