/*
 * Shows the user's blocked accounts as a paged list with pull-to-refresh and load-more, and
 * removes a row once an unblock request for it succeeds. Requests go through the presenter with
 * the page number held in page. loadData asks for page 1, a refresh resets to 1, and load-more
 * advances by one before asking. The presenter answers through showUsers, which replaces or
 * appends rows and tells the adapter whether more pages remain, or through onLoadComplete, which
 * shows the empty state.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.community.ui.adapter.BlockAdapter;
import com.galtavia.ireader.common.manager.UserBlockManager;
import com.galtavia.ireader.social.mvp.contract.MineContract;
import com.galtavia.ireader.social.mvp.presenter.BlockMinePresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.server.entity.UserBean;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/main/community_block_my")
public class BlockMineActivity extends BasePresenterActivity<BlockMinePresenter>
        implements MineContract.MineView {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private BlockAdapter adapter;

    /**
     * The last page number requested, starting at 1. Load-more raises it before the reply arrives,
     * and showUsers compares the reply against it.
     */
    private int page = 1;

    private void onRefresh(RefreshLayout layout) {
        this.page = 1;
        getPresenter().getBlockList(page);
    }

    /**
     * Advances the page before the request. showUsers steps it back if the reply is empty.
     */
    private void onLoadMore() {
        page++;
        getPresenter().getBlockList(page);
    }

    /**
     * The adapter parameter is not used. The row is read through the field, so the lookup always
     * uses this screen's list.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserBean userBean = this.adapter.getItem(position);
        // getItem yields null for a position with no row, for example after the list shrank, and
        // the click is then ignored.
        if (userBean == null) return;
        if (view.getId() == com.galtavia.ireader.R.id.tv_block) {
            // Unblock the user and drop the entry once the request succeeds.
            UserBlockManager.getInstance().unblock(userBean.getUser_id(), new UserBlockManager.BlockCallback() {
                @Override
                public void onSuccess() {
                    // The request may finish after the list was refreshed or shortened, so
                    // the user's current row is looked up again first.
                    int index = indexOfUser(userBean);
                    if (index >= 0)
                        BlockMineActivity.this.adapter.removeItemAt(index);
                }
            });
        }
    }

    /**
     * Finds the row by user id compared as text and returns the first match or -1. Example: rows
     * with ids 7, 12 and 30 give 1 for user 12, and -1 once that row is gone.
     */
    private int indexOfUser(UserBean userBean) {
        List<UserBean> data = adapter.getData();
        String userId = String.valueOf(userBean.getUser_id());
        for (int i = 0; i < data.size(); i++) {
            if (userId.equals(String.valueOf(data.get(i).getUser_id()))) return i;
        }
        return -1;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLoadComplete() {
        // Stops the refresh spinner and shows the empty state without touching rows already in the
        // adapter.
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }

    /**
     * First pages replace the list and hide the state view; later pages append. Example with
     * last_page 3: the page 2 reply is appended and load-more completes. The page 3 reply then
     * matches page, is appended, and load-more ends.
     */
    @Override
    public void showUsers(PageResult<UserBean> pageResult) {
        mFreshView.finishRefresh();
        // This branch is chosen by the server's current_page, while the later branch compares
        // last_page with the local page.
        if (pageResult.getCurrent_page() == 1) {
            adapter.setNewData(pageResult.getData());
            stateView.hide();
            if (pageResult.getLast_page() == 1)
                adapter.loadMoreEnd();
        } else {
            if (pageResult.getLast_page() == page) {
                adapter.addData(pageResult.getData());
                adapter.loadMoreEnd();
            } else {
                if (pageResult.getData().size() == 0) {
                    // Nothing came back, so stay on the previous page.
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    adapter.addData(pageResult.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_block_mine;
    }

    @Override
    protected void initAdapter() {
        // initListeners reads this adapter, so it must already exist when the listeners are
        // attached.
        adapter = new BlockAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().getBlockList(page);
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        mFreshView.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // Passing rvList ties load-more to scrolling that RecyclerView to its end.
        adapter.setOnLoadMoreListener(() -> onLoadMore(), rvList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

}
