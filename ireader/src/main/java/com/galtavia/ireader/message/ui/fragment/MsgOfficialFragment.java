/*
 * Shows four message tabs in one list by swapping three adapters on a single RecyclerView. A
 * header tab click resets page to 1 and calls loadTab, which records tabIndex and asks the
 * presenter for that tab's page. The presenter's reply comes back through showNotices,
 * showBookComments, showOfficialMessages, showError or showEmptyState, which fill or append to the
 * matching adapter. Load-more on the comment and official adapters raises the shared page and
 * reloads the current tab. EventBus supplies header counts and external refresh requests while the
 * fragment is registered.
 */
package com.galtavia.ireader.message.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.ireader.home.server.entity.NoticeComment;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.msg.event.DismissLoadingEvent;
import com.galtavia.ireader.msg.event.MessageRefreshEvent;
import com.galtavia.ireader.msg.event.MsgDelayedRefreshEvent;
import com.galtavia.ireader.msg.mvp.contract.MessageContract;
import com.galtavia.ireader.msg.mvp.presenter.MessagePresenter;
import com.galtavia.ireader.message.component.header.MsgOfficialHeader;
import com.galtavia.ireader.message.server.entity.Comment;
import com.galtavia.ireader.message.server.entity.MsgComment;
import com.galtavia.ireader.message.server.entity.MsgCountIndex;
import com.galtavia.ireader.message.server.entity.MsgCountOfficial;
import com.galtavia.ireader.message.server.entity.MsgOfficial;
import com.galtavia.ireader.message.ui.adapter.MessageNoticeAdapter;
import com.galtavia.ireader.message.ui.adapter.MsgBookAdapter;
import com.galtavia.ireader.message.ui.adapter.MsgOfficialAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/fragment_msg_official")
public class MsgOfficialFragment extends BasePresenterFragment<MessagePresenter> implements MessageContract.MessageView, MsgOfficialHeader.MsgOfficialListener {

    /**
     * Only bookAdapter and officialAdapter get load-more listeners, so notices always arrive as a
     * single replaced list.
     */
    private MsgOfficialAdapter officialAdapter;
    private MsgBookAdapter bookAdapter;
    private MessageNoticeAdapter noticeAdapter;
    @BindView(R.id.header_msg_official)
    MsgOfficialHeader headerMsgOfficial;

    @BindView(com.galtavia.R.id.rvList)
    MyRecyclerView rvList;

    @BindView(com.galtavia.R.id.stateView)
    StateView stateView;

    /**
     * A single page counter is shared by all tabs, so every tab switch resets it to 1.
     */
    private int tabIndex = 0, page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_official;
    }

    @Override
    protected void injectViews() {
        super.injectViews();
        // Registered in injectViews and unregistered in onDestroy, not onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first load goes to tabIndex 0, the notices.
        loadTab(tabIndex);
    }

    @Override
    protected void initData() {
        super.initData();
        // Routes the header's tab clicks to onNoticeClick, onCommentClick, onShopClick and
        // onStationClick.
        headerMsgOfficial.setOnMsgOfficialListener(this);

        noticeAdapter.setOnItemClickListener((adapter, view, position) -> openNotice(adapter, view, position));
        bookAdapter.setOnItemClickListener((adapter, view, position) -> openNoticeComment(adapter, view, position));
        // The two load-more listeners do the same work, because both reload whatever tabIndex
        // currently holds.
        bookAdapter.setOnLoadMoreListener(() -> {
            loadMoreBooks();
        }, rvList);

        officialAdapter.setOnLoadMoreListener(() -> {
            loadMoreOfficials();
        }, rvList);
    }


    @Override
    protected void initView() {
        // initData sets listeners on these adapters, so they must already exist when it runs.
        noticeAdapter = new MessageNoticeAdapter(getActivity());
        bookAdapter = new MsgBookAdapter(getActivity());
        officialAdapter = new MsgOfficialAdapter(getActivity());

        bookAdapter.setType(4);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }


    /**
     * Each tab handler resets the shared page before loadTab, so a tab switch never continues
     * another tab's paging.
     */
    @Override
    public void onNoticeClick() {
        page = 1;
        loadTab(0);
    }

    @Override
    public void onCommentClick() {
        page = 1;
        loadTab(1);
    }

    @Override
    public void onShopClick() {
        page = 1;
        loadTab(2);
    }

    @Override
    public void onStationClick() {
        page = 1;
        loadTab(3);
    }

    /**
     * Nothing is drawn from this callback; the header gets its counts from the MsgCountOfficial
     * event instead.
     */
    @Override
    public void showMessageCount(MsgCountIndex msgCountIndex) {
    }


    @Override
    public void showMessage(String msg) {
        // Only a toast is shown; the list and state view stay as they were.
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
        if (result.getCurrent_page() == 1) {
            // The adapter is swapped only when page 1 arrives. Later pages append to whichever
            // adapter is already attached.
            rvList.setAdapter(officialAdapter);
            officialAdapter.setNewData(result.getData());
            // The end check compares last_page with 1 rather than with page, so it only closes
            // single-page results.
            if (result.getLast_page() == 1) {
                officialAdapter.loadMoreEnd();
            }
        } else if (result.getLast_page() == page) {
            officialAdapter.addData(result.getData());
            officialAdapter.loadMoreEnd();
        } else {
            //不是最后一页
            if (result.getData().size() == 0) {
                officialAdapter.loadMoreEnd();
                page--;
            } else {
                officialAdapter.addData(result.getData());
                officialAdapter.loadMoreComplete();
            }
        }
        // Each arriving page, first or later, schedules a MsgDelayedRefreshEvent 2000 ms later.
        headerMsgOfficial.postDelayed(() -> EventBus.getDefault().post(new MsgDelayedRefreshEvent()), 2000);
    }

    @Override
    public void showNotices(PageResult<NoticeBean> list) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        rvList.setAdapter(noticeAdapter);
        noticeAdapter.setNewData(list.getData());
        // A null or empty list shows the empty view; otherwise the state view is hidden after the
        // data is set.
        if (list.getData() == null || list.getData().isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.hide();
        }
    }

    @Override
    public void showBookComments(PageResult<MsgComment> result) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        stateView.hide();
        if (result.getCurrent_page() == 1) {
            rvList.setAdapter(bookAdapter);
            bookAdapter.setNewData(result.getData());
            // Like the official list, the first-page end check compares last_page with 1 rather
            // than with page.
            if (result.getLast_page() == 1) {
                bookAdapter.loadMoreEnd();
            }
        } else if (result.getLast_page() == page) {
            bookAdapter.addData(result.getData());
            bookAdapter.loadMoreEnd();
        } else {
            //不是最后一页
            if (result.getData().size() == 0) {
                bookAdapter.loadMoreEnd();
                page--;
            } else {
                bookAdapter.addData(result.getData());
                bookAdapter.loadMoreComplete();
            }
        }
        headerMsgOfficial.postDelayed(() -> EventBus.getDefault().post(new MsgDelayedRefreshEvent()), 2000);
    }


    @Override
    public void showError() {
        EventBus.getDefault().post(new DismissLoadingEvent());
        if (page > 1) {
            page--;
            if (tabIndex > 1) {
                officialAdapter.loadMoreFail();
            } else {
                bookAdapter.loadMoreFail();
            }
            return;
        }
        // Only a failure on the first page reaches the full-screen error view.
        stateView.showError();
    }


    private void openNoticeComment(BaseQuickAdapter adapter, View view, int position) {
        // Reads from bookAdapter regardless of which adapter fired the click, so it relies on
        // bookAdapter being the one attached.
        MsgComment item = bookAdapter.getItem(position);
        // Rows without a comment do not navigate.
        if (item == null || item.getComment() == null)
            return;
        Comment comment = item.getComment();
        // The reply screen receives a NoticeComment rebuilt from the row's comment under the key
        // "notice_comment".
        ARouter.getInstance().build("/main/activity_notice_reply").withParcelable("notice_comment", new NoticeComment(comment.getUser_nickname(), comment.getUser_head(), comment.getFanslevel(), comment.getId(), comment.getForm_uid(), comment.getComment_content(), comment.getLike_num(), comment.getCreate_time(), comment.getIsding())).navigation();
    }

    private void openNotice(BaseQuickAdapter adapter, View view, int position) {
        // Passes the notice row itself as the parcelable under the key "notice".
        ARouter.getInstance().build("/main/activity_notice").withParcelable("notice", noticeAdapter.getItem(position)).navigation();
    }


    /**
     * Raises the shared page and reloads the current tab.
     */
    private void loadMoreBooks() {
        page++;
        loadTab(tabIndex);
    }

    /**
     * Same as loadMoreBooks: it acts on whichever tab is current.
     */
    private void loadMoreOfficials() {
        page++;
        loadTab(tabIndex);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in injectViews.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgCountOfficial event) {
        // Header counts come only from this event, not from the presenter.
        headerMsgOfficial.showCount(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageRefreshEvent event) {
        // Only type 3 reloads this screen, from page 1 and on the current tab.
        if (event.getType() == 3) {
            page = 1;
            loadTab(tabIndex);
        }
    }

    /**
     * tabIndex keeps the last requested tab for load-more and refresh. 0 loads notices, 1 loads
     * the notice comments, 2 loads shop messages (type 2), and 3 or any other value loads station
     * messages (type 1).
     */
    private void loadTab(int index) {
        // tabIndex is stored before the request, so load-more and showError use the new tab even
        // before its response arrives.
        tabIndex = index;
        switch (index) {
            case 0:
                getPresenter().loadNotices(page);
                break;
            case 1:
                getPresenter().loadBookComments(page);
                break;
            case 2:
                getPresenter().loadOfficialMessages(page, 2);
                break;
            // Any index other than 0, 1 or 2 falls here, and tab 3 from onStationClick is handled
            // the same way.
            default:
                getPresenter().loadOfficialMessages(page, 1);
                break;
        }
    }
}
