/*
 * Pages through the book lists one user made with HomeTabPresenter and shows them in a vertical
 * list. onLazyLoad asks for page 1 and each load-more asks for the next. showPage hands each
 * answer to HomeTabs.show, while showEmpty only reveals the empty text.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.community.ui.adapter.ListMineAdapter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.mvp.contract.HomepageContract;
import com.galtavia.ireader.user.mvp.presenter.HomeTabPresenter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * The homepage's book-lists tab: the lists the user ("user_id") made; a tap opens the list.
 */
@Route(path = "/main/fragment_home_list")
public class HomeListFragment extends BasePresenterFragment<HomeTabPresenter<BookList>> implements HomepageContract.ListView {
    MyRecyclerView rvList;
    TextView tvEmpty;

    @Autowired(name = "user_id")
    int userId;

    private ListMineAdapter adapter;
    /**
     * Page last asked for; it is raised before each load-more request, so the first one fetches
     * page 2.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_home_list;
    }

    @Override
    protected void initView() {
        adapter = new ListMineAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> getPresenter().loadLists(userId, ++page), rvList);
        // Hands the whole BookList row to the detail screen as the parcelable "list" rather than
        // passing an id.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/list_detail")
                .withParcelable("list", adapter.getItem(position)).navigation());
    }

    @Override
    protected void onLazyLoad() {
        getPresenter().loadLists(userId, page);
    }

    @Override
    public void showPage(PageResult<BookList> result) {
        // Clears the empty text that an earlier showEmpty may have revealed.
        tvEmpty.setVisibility(View.GONE);
        HomeTabs.show(adapter, result);
    }

    @Override
    public void showEmpty() {
        // Rows already shown stay in the adapter.
        tvEmpty.setVisibility(View.VISIBLE);
    }
}
