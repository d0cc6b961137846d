/*
 * Pages through the books on one user's shelf with HomeTabPresenter and shows them in a vertical
 * list. onLazyLoad fetches page 1 and each load-more fetches the next. The presenter answers on
 * showPage, which passes the page to HomeTabs.show, or on showEmpty.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.mvp.contract.HomepageContract;
import com.galtavia.ireader.user.mvp.presenter.HomeTabPresenter;
import com.galtavia.ireader.user.ui.adatper.HomeShellAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * The homepage's shelf tab: the books on the user's ("user_id") shelf; a tap opens the book.
 */
@Route(path = "/main/fragment_home_shell")
public class HomeShellFragment extends BasePresenterFragment<HomeTabPresenter<BookPoster>> implements HomepageContract.ShellView {
    MyRecyclerView rvList;
    TextView tvEmpty;
    ModeImageView ivEmpty;
    /**
     * Container of the empty state; showPage and showEmpty toggle it as a whole rather than its
     * text or image.
     */
    LinearLayout llEmpty;

    @Autowired(name = "user_id")
    int userId;

    private HomeShellAdapter adapter;
    /**
     * Page last asked for, starting at 1; the load-more listener raises it before each request, so
     * the first one asks for page 2.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_home_shell;
    }

    @Override
    protected void initView() {
        adapter = new HomeShellAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> getPresenter().loadShell(userId, ++page), rvList);
        // A tap opens the book detail with only the row's novel_id.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/book_detail")
                .withInt("novel_id", adapter.getItem(position).getNovel_id()).navigation());
    }

    @Override
    protected void onLazyLoad() {
        getPresenter().loadShell(userId, page);
    }

    @Override
    public void showPage(PageResult<BookPoster> result) {
        llEmpty.setVisibility(View.GONE);
        HomeTabs.show(adapter, result);
    }

    @Override
    public void showEmpty() {
        // Rows already in the adapter are not cleared.
        llEmpty.setVisibility(View.VISIBLE);
    }
}
