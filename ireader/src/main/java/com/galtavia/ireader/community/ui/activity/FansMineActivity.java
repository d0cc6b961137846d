/*
 * Shows a paged list of the user's fans, where each row's follow view either follows that user or,
 * if already followed, opens a bottom dialog that leads to unfollowing. Follow results come back
 * through FollowManager callbacks, which find the user in the adapter again and redraw only that
 * row. Paging uses the page field as in the other list screens. It is raised before load-more,
 * reset by refresh, and rolled back on failure or on an empty non-last page. bindListeners relies
 * on the adapter that initViews creates.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.community.component.dialog.RemoveFollowDialog;
import com.galtavia.ireader.community.ui.adapter.FansMineAdapter;
import com.galtavia.ireader.common.manager.FollowManager;
import com.galtavia.ireader.social.mvp.contract.FansMineContract;
import com.galtavia.ireader.social.mvp.presenter.FansMinePresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.server.entity.UserBean;

/**
 * @describe：我的粉丝
 */
@Route(path = "/main/community_fans_my")
public class FansMineActivity extends BasePresenterActivity<FansMinePresenter> implements FansMineContract.FansMineView {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private FansMineAdapter fansAdapter;
    /**
     * One-based page last requested. It runs ahead of the response, and onLoadFailed or an empty
     * page pulls it back.
     */
    private int page = 1;


    /**
     * Page 1 again, so onPageLoaded replaces the list, because the reply's current_page is 1.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getPresenter().loadPage(page);
    }

    /**
     * Raised before the request. For example, 2 becomes 3, and a failed page 3 returns the counter
     * to 2.
     */
    private void onLoadMore() {
        page++;
        getPresenter().loadPage(page);
    }

    /**
     * Asks FollowManager to unfollow by user id. Success clears the follow flag on the matching
     * list entry and redraws that row, and failure shows the message as a toast.
     */
    private void unfollowUser(UserBean item, int position){
        FollowManager.getInstance().unfollow(item.getUser_id(), new FollowManager.FollowCallback() {
            @Override
            public void onSuccess() {
                // The list may have changed, for example after a refresh, before the callback runs.
                // The user is looked up again and skipped if no longer listed.
                int index = fansAdapter.getData().indexOf(item);
                if (index >= 0) {
                    fansAdapter.getData().get(index).setIs_follow(false);
                    fansAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Only clicks on the follow view act. The follow state decides the path: not followed means
     * follow right away, and followed means ask through a dialog first.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserBean item = fansAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // The id is taken from com.galtavia.ireader.R, not from the com.galtavia.R class imported
        // above.
        if (view.getId() == com.galtavia.ireader.R.id.view_follow) {
            if (!item.isIs_follow()) {
                FollowManager.getInstance().follow(item.getUser_id(), new FollowManager.FollowCallback() {
                    @Override
                    public void onSuccess() {
                        // As in unfollow, the user is looked up again and skipped if no longer
                        // listed.
                        int index = fansAdapter.getData().indexOf(item);
                        if (index >= 0) {
                            // Sets the flag on the captured item, which indexOf has just found in
                            // the data, and notifyItemChanged redraws only that row.
                            item.setIs_follow(true);
                            fansAdapter.notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            } else {
                // A bottom popup that is destroyed on dismiss and closes on an outside touch. The
                // lambda handed to RemoveFollowDialog is what calls unfollowUser for this item.
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new RemoveFollowDialog(this, () -> unfollowUser(item, position)))
                        .show();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Ends the refresh first. A failed load-more steps page back and marks the footer failed,
     * while a failed first page shows the error state.
     */
    @Override
    public void onLoadFailed() {
        mFreshView.finishRefresh();
        if (page > 1) {
            page--;
            fansAdapter.loadMoreFail();
            return;
        }
        stateView.showError();
    }

    /**
     * First page: the data replaces the list. Later pages compare last_page with the local page to
     * decide between ending load-more and allowing more.
     */
    @Override
    public void onPageLoaded(PageResult<UserBean> pageResult) {
        mFreshView.finishRefresh();
        if (pageResult.getCurrent_page() == 1) {
            fansAdapter.setNewData(pageResult.getData());
            stateView.hide();
            // Besides last_page being 1, a first page with fewer than 15 entries also ends
            // load-more. For example, 12 fans on page 1 with last_page 2 show no further loading.
            if (pageResult.getLast_page() == 1 || pageResult.getData().size() < 15) {
                fansAdapter.loadMoreEnd();
            }
        } else {
            if (pageResult.getLast_page() == page) {
                fansAdapter.addData(pageResult.getData());
                fansAdapter.loadMoreEnd();
            } else {
                // An empty page that is not the last ends load-more and rolls page back to the
                // last page that had entries.
                if (pageResult.getData().size() == 0) {
                    fansAdapter.loadMoreEnd();
                    page--;
                } else {
                    fansAdapter.addData(pageResult.getData());
                    fansAdapter.loadMoreComplete();
                }
            }
        }
    }

    /**
     * Requests the current page, which is 1 on the first load.
     */
    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadPage(page);
    }

    /**
     * Needs initViews' adapter. Row clicks arrive as child clicks, so onItemChildClick filters by
     * view id.
     */
    @Override
    protected void bindListeners() {
        super.bindListeners();
        mFreshView.setOnRefreshListener(this::onRefresh);
        fansAdapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        fansAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void initViews() {
        fansAdapter = new FansMineAdapter(this);
        rvList.setAdapter(fansAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_fans_mine;
    }

}
