/*
 * Lists the notices by title and opens one on tap. loadData asks the presenter for all notices.
 * The result comes back through showNotices, showError or showMessage. Pull-to-refresh and the
 * state view's retry both reload through loadData. This screen shares its view contract with the
 * notice screens.
 */
package com.galtavia.ireader.home.ui.activity;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.ireader.notice.mvp.contract.NoticeContract;
import com.galtavia.ireader.notice.mvp.presenter.NoticePresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

/**
 * The notices, newest first, each by its title; a tap opens it.
 */
@Route(path = "/main/activity_notice_list")
public class NoticeListActivity extends BasePresenterActivity<NoticePresenter> implements NoticeContract.View {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private BaseQuickAdapter<NoticeBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initView() {
        // Each row only shows the notice's title in the layout's message view.
        adapter = new BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.home_recommend_notice) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, NoticeBean notice) {
                ((TextView) holder.getView(R.id.message)).setText(notice.getArticle_name());
            }
        };
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // The tapped notice is passed as "notice", the key NoticeActivity reads and without which
        // it closes.
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build("/main/activity_notice").withParcelable("notice", adapter.getItem(position)).navigation());
        mFreshView.setOnRefreshListener(layout -> loadData());
        stateView.setOnStateClickListener(this::loadData);
    }

    @Override
    protected void loadData() {
        getPresenter().loadNotices();
    }

    @Override
    public void showNotices(List<NoticeBean> notices) {
        mFreshView.finishRefresh();
        // The list is replaced even when empty, so stale rows are cleared before the empty state
        // shows.
        adapter.setNewData(notices);
        if (notices.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.hide();
        }
    }

    /**
     * Part of the shared view contract; nothing on this screen starts a like, so there is nothing
     * to update.
     */
    @Override
    public void onLiked(int position) {
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // Unlike the empty state, the error state is shown here; its click retries through
        // loadData.
        stateView.showError();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
