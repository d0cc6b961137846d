/*
 * Shows the list of users the current user follows, paged through FollowPresenter, with
 * pull-to-refresh, load-more and unfollowing from a bottom popup. The page field holds the page
 * last requested: refresh sets it to 1, load-more raises it, and the load callbacks lower it again
 * when a later page fails or comes back empty. onLoadSuccess replaces the list for page 1 and
 * appends later pages, telling the adapter when no more pages remain. Unfollowing goes through
 * FollowManager, and the user is removed from the list only when the server reports success.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.community.component.dialog.RemoveFollowDialog;
import com.galtavia.ireader.community.ui.adapter.FollowAdapter;
import com.galtavia.ireader.common.manager.FollowManager;
import com.galtavia.ireader.social.mvp.contract.FollowContract;
import com.galtavia.ireader.social.mvp.presenter.FollowPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.server.entity.UserBean;

/**
 * @desc : 我关注的人
 */
@Route(path = "/main/community_follow_my")
public class FollowMineActivity extends BasePresenterActivity<FollowPresenter> implements FollowContract.FollowView2 {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Built in initView and used by initListener and the load callbacks, so initView has to run
     * before them.
     */
    private FollowAdapter followAdapter;
    /**
     * 1-based number of the last page requested; it is changed before each request and rolled back
     * on failure or on an empty page, so the next load-more asks for the same page again.
     */
    private int page = 1;


    @Override
    protected void initData() {
        super.initData();
        // Starts with page 1; the answer arrives through onLoadSuccess or onLoadFailed.
        getPresenter().loadFollowList(page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::reloadFirstPage);
        // The adapter calls loadNextPage when load-more is triggered on rvList.
        followAdapter.setOnLoadMoreListener(this::loadNextPage, rvList);
        followAdapter.setOnItemChildClickListener(this::onFollowChildClick);
    }


    @Override
    protected void initView() {
        followAdapter = new FollowAdapter(this);
        rvList.setAdapter(followAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_follow_mine;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLoadFailed() {
        // The refresh indicator is stopped on every failure, whichever request failed.
        mFreshView.finishRefresh();
        // A failed later page rolls page back, e.g. from 3 to 2, so retrying load-more asks for
        // page 3 again; a failed first page shows the error state instead.
        if (page > 1) {
            page--;
            followAdapter.loadMoreFail();
            return;
        }
        stateView.showError();
    }

    @Override
    public void onLoadSuccess(PageResult<UserBean> result) {
        mFreshView.finishRefresh();
        // The first page replaces the list; load-more is closed when there is only one page or the
        // page held fewer than 15 users, e.g. 12 users on page 1 of 2 ends paging.
        if (result.getCurrent_page() == 1) {
            followAdapter.setNewData(result.getData());
            stateView.hide();
            if (result.getLast_page() == 1 || result.getData().size() < 15) {
                followAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are compared with the page requested: reaching last_page appends and
            // closes paging, and an empty page before last_page closes paging and rolls page back,
            // e.g. an empty page 4 of 6 leaves page at 3.
            if (result.getLast_page() == page) {
                followAdapter.addData(result.getData());
                followAdapter.loadMoreEnd();
            } else {
                if (result.getData().size() == 0) {
                    followAdapter.loadMoreEnd();
                    page--;
                } else {
                    followAdapter.addData(result.getData());
                    followAdapter.loadMoreComplete();
                }
            }
        }
    }

    /**
     * 下拉刷新重新加载第一页
     */
    private void reloadFirstPage(RefreshLayout refreshLayout) {
        // Resetting paging makes onLoadSuccess take the first-page branch and replace the whole
        // list.
        this.page = 1;
        getPresenter().loadFollowList(page);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        this.page++;
        getPresenter().loadFollowList(page);
    }

    /**
     * 取消关注该用户，成功后从列表移除
     */
    private void cancelFollow(UserBean bean, int position) {
        FollowManager.getInstance().unfollow(bean.getUser_id(), new FollowManager.FollowCallback() {
            @Override
            public void onSuccess() {
                // The rows may have shifted by the time the server answers, so the user is looked
                // up again and removal is skipped when it is no longer in the list.
                int index = followAdapter.getData().indexOf(bean);
                if (index >= 0) {
                    followAdapter.removeItemAt(index);
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure the row stays in the list and the server message is shown as a toast.
                showMessage(msg);
            }
        });
    }

    private void onFollowChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem gives null for a position outside the data, and the click is then ignored.
        UserBean userBean = followAdapter.getItem(position);
        if (userBean == null) {
            return;
        }
        if (view.getId() == com.galtavia.ireader.R.id.view_follow) {
            // Unfollowing is not immediate: a bottom popup, dismissed by an outside tap and
            // destroyed on dismiss, is shown first, and the callback given to RemoveFollowDialog
            // is what calls cancelFollow.
            new XPopup.Builder(this)
                    .popupType(PopupType.Bottom)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new RemoveFollowDialog(this, () -> cancelFollow(userBean, position)))
                    .show();
        }
    }
}
