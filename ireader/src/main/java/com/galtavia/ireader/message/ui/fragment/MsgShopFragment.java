/*
 * Shows one paged list of official messages, requested from MessagePresenter with 2 as the second
 * argument. onLazyLoad fetches page one, the load-more footer raises pageIndex and fetches the
 * next page, and showOfficialMessages and showError adjust the list and counter as results arrive.
 * The notice, book-comment and count callbacks do nothing. It subscribes to EventBus between
 * injectViews and onDestroy, and it posts DismissLoadingEvent when a list, empty state or error is
 * shown.
 */
package com.galtavia.ireader.message.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.msg.event.DismissLoadingEvent;
import com.galtavia.ireader.msg.event.MessageRefreshEvent;
import com.galtavia.ireader.msg.mvp.contract.MessageContract;
import com.galtavia.ireader.msg.mvp.presenter.MessagePresenter;
import com.galtavia.ireader.message.server.entity.MsgComment;
import com.galtavia.ireader.message.server.entity.MsgCountIndex;
import com.galtavia.ireader.message.server.entity.MsgOfficial;
import com.galtavia.ireader.message.ui.adapter.MsgOfficialAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息 - 店铺
 */
@Route(path = "/main/fragment_msg_shop")
public class MsgShopFragment extends BasePresenterFragment<MessagePresenter> implements MessageContract.MessageView {

    /**
     * Uses com.galtavia.R ids, while the layout comes from com.galtavia.ireader.R.
     */
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;

    /**
     * Sole adapter; it is attached to rvList when a first page arrives.
     */
    private MsgOfficialAdapter officialAdapter;
    /**
     * Page of the latest request. Load-more raises it, an empty or failed later page lowers it,
     * and the refresh event resets it to 1.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_msg_shop;
    }

    @Override
    protected void injectViews() {
        // Matched by the unregister in onDestroy; registering the same object twice without it
        // makes EventBus throw.
        super.injectViews();
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        getPresenter().loadOfficialMessages(pageIndex, 2);
    }

    @Override
    protected void initData() {
        super.initData();
        // Uses the adapter built in initView, so initView has to run first.
        officialAdapter.setOnLoadMoreListener(() -> loadMoreOfficial(), rvList);
    }

    @Override
    protected void initView() {
        officialAdapter = new MsgOfficialAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    private void loadMoreOfficial() {
        // The counter goes up before the request, so showOfficialMessages compares last_page with
        // the page just asked for.
        pageIndex++;
        getPresenter().loadOfficialMessages(pageIndex, 2);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showEmptyState() {
        EventBus.getDefault().post(new DismissLoadingEvent());
        stateView.showEmpty();
    }

    @Override
    public void showOfficialMessages(PageResult<MsgOfficial> result) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        stateView.hide();
        // A first page attaches the adapter and replaces its items; a last_page of 1 closes the
        // footer at once.
        if (result.getCurrent_page() == 1) {
            rvList.setAdapter(officialAdapter);
            officialAdapter.setNewData(result.getData());
            if (result.getLast_page() == 1) {
                officialAdapter.loadMoreEnd();
            }
        } else {
            // Example: pageIndex 2 with last_page 2 appends and ends. With last_page 4, an empty
            // page ends loading and steps pageIndex back to 1; otherwise the items are appended
            // and the footer may ask again.
            if (result.getLast_page() == pageIndex) {
                officialAdapter.addData(result.getData());
                officialAdapter.loadMoreEnd();
            } else {
                if (result.getData().size() == 0) {
                    officialAdapter.loadMoreEnd();
                    pageIndex--;
                } else {
                    officialAdapter.addData(result.getData());
                    officialAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void showError() {
        EventBus.getDefault().post(new DismissLoadingEvent());
        // A failed later page is taken back and offered again by the load-more footer.
        if (pageIndex > 1) {
            pageIndex--;
            officialAdapter.loadMoreFail();
        }
        // The error state is shown for first and later pages alike.
        stateView.showError();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showNotices(PageResult<NoticeBean> list) {

    }

    @Override
    public void showBookComments(PageResult<MsgComment> result) {

    }

    @Override
    public void showMessageCount(MsgCountIndex msgCountIndex) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageRefreshEvent event) {
        // Type 3 resets the page counter to 1 and reloads the first page.
        if (event.getType() == 3) {
            pageIndex = 1;
            getPresenter().loadOfficialMessages(pageIndex, 2);
        }
    }
}
