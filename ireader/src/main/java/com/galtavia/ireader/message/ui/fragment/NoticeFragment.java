/*
 * Shows the notice list from NoticePresenter in a pull-to-refresh list; tapping a row opens that
 * notice's detail screen. The list loads once on the first lazy load and again on each pull, and
 * the presenter answers through showNotices or showError. Both answers stop the refresh indicator,
 * so a failed pull never leaves it spinning.
 */
package com.galtavia.ireader.message.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.ireader.notice.mvp.contract.NoticeContract;
import com.galtavia.ireader.notice.mvp.presenter.NoticePresenter;
import com.galtavia.ireader.message.ui.adapter.MessageNoticeAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

/**
 * 消息 - 通知公告
 */
@Route(path = "/main/message_notice")
public class NoticeFragment extends BasePresenterFragment<NoticePresenter> implements NoticeContract.View{

    /**
     * These ids come from com.galtavia.R, while the layout id in getLayoutId comes from
     * com.galtavia.ireader.R.
     */
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;

    /**
     * Attached to the list once in initView and never swapped.
     */
    private MessageNoticeAdapter noticeAdapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_message_notice;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The lazy load and pull-to-refresh both call loadNotices; there is no paging.
        getPresenter().loadNotices();
    }

    @Override
    protected void initData() {
        super.initData();
        // noticeAdapter is created in initView, so initView must run before this method or these
        // listeners would be set on null.
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> onNoticeItemClick(adapter, view, position));
        mFreshView.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    @Override
    protected void initView() {
        noticeAdapter = new MessageNoticeAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(noticeAdapter);
    }

    private void onNoticeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is read from noticeAdapter rather than the callback's adapter argument;
        // both are the same adapter here.
        NoticeBean bean = noticeAdapter.getItem(position);
        // This is the same route and "notice" key the notice tab of MsgOfficialFragmentNew uses.
        ARouter.getInstance().build("/main/activity_notice")
                .withParcelable("notice", bean).navigation();
    }

    /**
     * Reloads the whole list; new results replace the adapter data.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().loadNotices();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showError() {
        // It is called on every result, whether the load came from a pull or from the first lazy
        // load.
        mFreshView.finishRefresh();
        // The items already in the adapter are kept behind the error state.
        stateView.showError();
    }

    @Override
    public void showNotices(List<NoticeBean> list) {
        mFreshView.finishRefresh();
        // An empty list switches only the state view; adapter data changes only when items arrive.
        if (list.isEmpty()) {
            stateView.showEmpty();
        } else {
            // setNewData replaces the whole list, so repeated refreshes never append duplicate
            // notices.
            noticeAdapter.setNewData(list);
            stateView.hide();
        }
    }
}
