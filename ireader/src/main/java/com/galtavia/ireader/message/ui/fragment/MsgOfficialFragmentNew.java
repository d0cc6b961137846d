/*
 * Drives a message screen whose header switches one shared list between three tabs. Header taps
 * and the load-more footers call requestData, which records the tab in tabIndex, asks for the
 * header counts and asks MessagePresenter for page pageIndex. The MessageView methods implemented
 * here then render what comes back. A first page swaps the matching adapter onto rvList, later
 * pages are appended, and pageIndex moves back when a later page is empty or fails. Between
 * injectViews and onDestroy it subscribes to count and refresh events, and it posts
 * DismissLoadingEvent whenever a list, empty state or error is shown.
 */
package com.galtavia.ireader.message.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.galtavia.ireader.msg.mvp.contract.MessageContract;
import com.galtavia.ireader.msg.mvp.presenter.MessagePresenter;
import com.galtavia.ireader.message.component.header.NewMsgOfficialHeader;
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

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows official messages (tab 0), book comments (tab 1) or notices (tab 2) in one shared list.
 * The tabs share pageIndex, so switching tabs must reset it to 1.
 */
@Route(path = "/main/fragment_msg_official_new")
public class MsgOfficialFragmentNew extends BasePresenterFragment<MessagePresenter> implements MessageContract.MessageView, NewMsgOfficialHeader.OnMsgOfficialListener {

    @BindView(R.id.header_msg_official)
    NewMsgOfficialHeader headerMsgOfficial;
    /**
     * Single list shared by every tab; the adapter last set on it decides which tab's items
     * appear.
     */
    @BindView(com.galtavia.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(com.galtavia.R.id.stateView)
    StateView stateView;

    /**
     * One adapter per tab, created in initView. The show methods attach the matching one to rvList
     * when a first page arrives, and showNotices attaches noticeAdapter on every call.
     */
    private MessageNoticeAdapter noticeAdapter;
    private MsgOfficialAdapter officialAdapter;
    private MsgBookAdapter bookAdapter;
    /**
     * Tab of the latest request, written only by requestData. Load-more, the refresh event,
     * showError and the stale-page checks read it.
     */
    private int tabIndex = 0;
    /**
     * Page of the latest request for the current tab. Load-more raises it by one, an empty or
     * failed later page lowers it again, and tab selection and the refresh event set it back to 1.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_official_new;
    }

    @Override
    protected void injectViews() {
        // Paired with the unregister in onDestroy; EventBus throws if this object registers again
        // while it is still registered.
        super.injectViews();
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first visible load requests page pageIndex of tab tabIndex, both still at their
        // starting values unless a tab was chosen earlier.
        requestData(tabIndex);
    }

    @Override
    protected void initData() {
        super.initData();
        // Uses the adapters created in initView, so initView must have run before this or these
        // calls dereference null.
        headerMsgOfficial.setOnMsgOfficialListener(this);
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> onNoticeItemClick(adapter, view, position));
        bookAdapter.setOnItemClickListener((adapter, view, position) -> onBookItemClick(adapter, view, position));
        // Only the book and official lists get load-more, and notices arrive as a single page.
        // Both listeners share pageIndex and re-request tabIndex.
        bookAdapter.setOnLoadMoreListener(() -> loadMoreBooks(), rvList);
        officialAdapter.setOnLoadMoreListener(() -> loadMoreOfficial(), rvList);
    }

    @Override
    protected void initView() {
        noticeAdapter = new MessageNoticeAdapter(getActivity());
        bookAdapter = new MsgBookAdapter(getActivity());
        officialAdapter = new MsgOfficialAdapter(getActivity());
        bookAdapter.setType(4);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onStationSelected() {
        pageIndex = 1;
        requestData(0);
    }

    @Override
    public void onCommentSelected() {
        pageIndex = 1;
        requestData(1);
    }

    @Override
    public void onNoticeSelected() {
        pageIndex = 1;
        requestData(2);
    }

    private void onNoticeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the notice screen, passing the tapped NoticeBean as the parcelable extra "notice".
        NoticeBean bean = noticeAdapter.getItem(position);
        ARouter.getInstance().build("/main/activity_notice")
                .withParcelable("notice", bean).navigation();
    }

    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgComment comment = bookAdapter.getItem(position);
        // Nothing happens when the item or its nested Comment is null.
        if (comment != null && comment.getComment() != null) {
            Comment orginComment = comment.getComment();
            // Copies the nested Comment's fields into a NoticeComment for the reply screen; the
            // argument order must match the NoticeComment constructor.
            NoticeComment noticeComment = new NoticeComment(orginComment.getUser_nickname(),
                    orginComment.getUser_head(), orginComment.getFanslevel(),
                    orginComment.getId(), orginComment.getForm_uid(),
                    orginComment.getComment_content(), orginComment.getLike_num(),
                    orginComment.getCreate_time(), orginComment.getIsding());
            ARouter.getInstance().build("/main/activity_notice_reply")
                    .withParcelable("notice_comment", noticeComment)
                    .navigation();
        }
    }

    private void loadMoreBooks() {
        // pageIndex is raised before the request, so the result's current page is checked against
        // the new value; for example 2 becomes 3 and page 3 is requested.
        pageIndex++;
        requestData(tabIndex);
    }

    private void loadMoreOfficial() {
        // Same steps as loadMoreBooks: which list loads depends on tabIndex, not on which adapter
        // fired.
        pageIndex++;
        requestData(tabIndex);
    }

    // 0: official messages, 2: notices, otherwise book comments
    private void requestData(int index) {
        // Every request, load-more included, also asks the presenter for the header counts.
        getPresenter().loadMessageCount();
        // Set before the request so the stale-page checks in the show methods compare against the
        // newest tab.
        tabIndex = index;
        if (index == 0) {
            getPresenter().loadOfficialMessages(pageIndex, 1);
        } else if (index == 2) {
            getPresenter().loadNotices(pageIndex);
        } else {
            getPresenter().loadBookComments(pageIndex);
        }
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
        // A first page replaces the list: the adapter is swapped in and its items reset. When
        // last_page is also 1, the footer is told there is nothing more.
        if (result.getCurrent_page() == 1) {
            rvList.setAdapter(officialAdapter);
            officialAdapter.setNewData(result.getData());
            if (result.getLast_page() == 1) {
                officialAdapter.loadMoreEnd();
            }
        } else {
            // A later page that no longer matches the current tab and page is dropped.
            if (tabIndex != 0 || result.getCurrent_page() != pageIndex) {
                return;
            }
            // Example: pageIndex 3 with last_page 3 appends and ends. With last_page 5 and ten
            // items, it appends and lets the footer ask again.
            if (result.getLast_page() == pageIndex) {
                officialAdapter.addData(result.getData());
                officialAdapter.loadMoreEnd();
            } else {
                // An empty page before last_page ends loading and moves pageIndex back, for
                // example from 4 to 3.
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
    public void showBookComments(PageResult<MsgComment> result) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        stateView.hide();
        if (result.getCurrent_page() == 1) {
            rvList.setAdapter(bookAdapter);
            bookAdapter.setNewData(result.getData());
            if (result.getLast_page() == 1) {
                bookAdapter.loadMoreEnd();
            }
        } else {
            // Same flow as showOfficialMessages, but a later page is kept only while tab 1 is
            // current and its page equals pageIndex.
            if (tabIndex != 1 || result.getCurrent_page() != pageIndex) {
                return;
            }
            if (result.getLast_page() == pageIndex) {
                bookAdapter.addData(result.getData());
                bookAdapter.loadMoreEnd();
            } else {
                if (result.getData().size() == 0) {
                    bookAdapter.loadMoreEnd();
                    pageIndex--;
                } else {
                    bookAdapter.addData(result.getData());
                    bookAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void showError() {
        EventBus.getDefault().post(new DismissLoadingEvent());
        // pageIndex above 1 means a load-more failed. The page is taken back so the footer's retry
        // requests it again: page 4 fails, pageIndex drops to 3, and the retry asks for 4. A
        // failed first page only shows the error state.
        if (pageIndex > 1) {
            pageIndex--;
            // Any tab other than 0, notices included, reports the failure to bookAdapter.
            if (tabIndex == 0) {
                officialAdapter.loadMoreFail();
            } else {
                bookAdapter.loadMoreFail();
            }
        }
        stateView.showError();
    }

    @Override
    public void showMessageCount(MsgCountIndex msgCountIndex) {
        // The header gets a MsgCountOfficial built with 0 as its first argument and three counts
        // copied from the index result.
        MsgCountOfficial countOfficial = new MsgCountOfficial(0, msgCountIndex.getNew_reply_notice_comment_num(), msgCountIndex.getNew_shop_message_num(), msgCountIndex.getNew_user_message_num());
        headerMsgOfficial.bindCounts(countOfficial);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgCountOfficial event) {
        headerMsgOfficial.bindCounts(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageRefreshEvent event) {
        // Only type 3 reloads; it restarts the current tab from page 1.
        if (event.getType() == 3) {
            pageIndex = 1;
            requestData(tabIndex);
        }
    }

    @Override
    public void showNotices(PageResult<NoticeBean> list) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        // Notices are not paged. Each result attaches noticeAdapter and replaces all its items; a
        // null or empty list shows the empty state and clears any old items.
        rvList.setAdapter(noticeAdapter);
        if (list.getData() == null || list.getData().isEmpty()) {
            stateView.showEmpty();
            noticeAdapter.setNewData(new ArrayList<>());
        } else {
            stateView.hide();
            noticeAdapter.setNewData(list.getData());
        }
    }
}
