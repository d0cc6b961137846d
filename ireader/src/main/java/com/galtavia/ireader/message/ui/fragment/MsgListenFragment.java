/*
 * Shows a paged list of listen-related message replies, switching between two feeds that a header
 * picks. A header callback sets mIndex, resets page to 1 and calls loadData, which asks the
 * presenter for that page of the chosen feed. The results come back through showList, showLoading
 * and showCount. The page counter is shared state: load-more raises it before each request, and a
 * failed or empty middle page steps it back. EventBus events reload the current feed or update the
 * header counts, so registering in initView must be paired with unregistering in onDestroyView.
 */
package com.galtavia.ireader.message.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.msg.event.DismissLoadingEvent;
import com.galtavia.ireader.msg.event.MessageRefreshEvent;
import com.galtavia.ireader.msg.mvp.contract.MsgListenContract;
import com.galtavia.ireader.msg.mvp.presenter.MsgListenPresenter;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.message.component.header.MsgBookListenHeader;
import com.galtavia.ireader.message.server.entity.MsgCountBook;
import com.galtavia.ireader.message.server.entity.MsgCountIndex;
import com.galtavia.ireader.message.server.entity.MsgListenListBean;
import com.galtavia.ireader.message.ui.adapter.MsgListenBookAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/main/fragment_msg_listen")
public final class MsgListenFragment extends BasePresenterFragment<MsgListenPresenter> implements MsgListenContract.View, MsgBookListenHeader.MsgBookListenHeaderListener {

    /**
     * page is the 1-based page number to request next. mIndex picks the feed: 0 for books through
     * loadBooks, 1 for replies through loadReplies. mIndex starts at 0, so the first load is the
     * book feed.
     */
    private int page = 1, mIndex;

    /**
     * The adapter is built on first access, so initView, the click handlers and showList all share
     * one instance.
     */
    private final Lazy<MsgListenBookAdapter> mMsgListenBookAdapter = LazyKt.lazy(new Function0<MsgListenBookAdapter>() {
        @NotNull
        @Override
        public MsgListenBookAdapter invoke() {
            return new MsgListenBookAdapter(new ArrayList<>());
        }
    });

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        ((MsgBookListenHeader) getView().findViewById(R.id.header_msg_book)).setOnMsgBookListenListener(this);
        loadData(mIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_book_listen;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        ((MyRecyclerView) getView().findViewById(R.id.rvList)).setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ((MyRecyclerView) getView().findViewById(R.id.rvList)).setAdapter(getMsgListenBookAdapter());
        // Builds a Post from the item's reply fields, turning the int flags isbest and istop into
        // booleans by comparing them with 1. A non-zero episodeId routes to chapter replies using
        // the comment post, episode and listen ids; zero routes to the reply list keyed by the
        // reply id.
        getMsgListenBookAdapter().setOnItemClickListener((adapter1, view, position) -> {
            MsgListenListBean item = getMsgListenBookAdapter().getItem(position);
            if (item != null) {
                Post post = new Post(item.getCommentPostId(), item.getCommentUserId(), item.getEpisodeId(), 0, item.getReply().getContent(), item.getReply().getContent(), item.getReply().getCreateTime(), item.getReply().getCreatedAt(), null, item.getReply().getId(), new ArrayList<>(), item.getReply().getIp(), item.getReply().isApproved(), item.getReply().isDelete(), false, item.getReply().getIsbest() == 1, item.getReply().getIstop() == 1, false, item.getReply().getLikeCount(), item.getReply().getListenId(), item.getReply().getReplyCount(), item.getReply().getReplyPostId(), item.getReply().getReplyUserId(), null, item.getReply().getUpdateTime(), item.getReply().getUpdatedAt(), item.getReply().getUser(), item.getReply().getUserId(), null);
                if (item.getEpisodeId() != 0)
                    ARouter.getInstance().build("/main/reply_chapter").withInt("listenPostId", post.getComment_post_id()).withInt("episodeId", post.getEpisode_id()).withInt("listenId", post.getListen_id()).navigation();
                else
                    ARouter.getInstance().build("/main/reply_list").withInt("postId", post.getId()).withInt("listenId", post.getListen_id()).navigation();
            }
        });
        getMsgListenBookAdapter().setOnItemChildClickListener((adapter1, view, position) -> {
            MsgListenListBean item = getMsgListenBookAdapter().getItem(position);
            if (item != null) {
                switch (view.getId()) {
                    // Only the tv_book child view has an action; it opens the listen details for
                    // the item's listenId.
                    case R.id.tv_book:
                        ARouter.getInstance().build("/main/activity_listen_details").withInt("listenId", item.getListenId()).navigation();
                        break;
                }
            }
        });
        // The page number is raised before the request. showList or showLoading may lower it again
        // if that page brings nothing.
        getMsgListenBookAdapter().setOnLoadMoreListener(() -> {
            page++;
            loadData(mIndex);
        }, (RecyclerView) getView().findViewById(R.id.rvList));
    }


    @Override
    public void showLoading() {
        // The presenter calls this when a page fails. Only the first page drives the state view;
        // a later page steps back and lets the adapter footer offer the retry.
        if (page == 1)
            ((StateView) getView().findViewById(R.id.stateView)).showError();
        else {
            page--;
            getMsgListenBookAdapter().loadMoreFail();
        }
    }


    @Override
    public void showList(@NotNull PageResult<MsgListenListBean> result) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        ((StateView) getView().findViewById(R.id.stateView)).hide();
        // The first page replaces all data. If page equals last_page (for example, both are 1),
        // load-more ends at once. Empty data then shows the empty state over the list.
        if (result.getCurrent_page() == 1) {
            getMsgListenBookAdapter().setNewData(result.getData());
            if (page == result.getLast_page())
                getMsgListenBookAdapter().loadMoreEnd();
            if (result.getData() == null || result.getData().isEmpty())
                ((StateView) getView().findViewById(R.id.stateView)).showEmpty();
        } else if (result.getLast_page() == page) {
            // The requested page is the last one, so its items are appended and the footer stops
            // asking for more.
            getMsgListenBookAdapter().addData(result.getData());
            getMsgListenBookAdapter().loadMoreEnd();
        } else {
            //不是最后一页
            if (result.getData().size() == 0) {
                // A middle page came back empty. Load-more stops and page steps back, for example
                // from 3 to 2, so the counter matches the last page actually shown.
                getMsgListenBookAdapter().loadMoreEnd();
                page--;
            } else {
                // Non-empty middle page: append it and let the footer trigger the next increment.
                getMsgListenBookAdapter().addData(result.getData());
                getMsgListenBookAdapter().loadMoreComplete();
            }
        }
    }

    /**
     * The header gets new-reply counts for listen posts and episode posts; the third count is
     * fixed at 0.
     */
    @Override
    public void showCount(@NotNull MsgCountIndex msgCountIndex) {
        ((MsgBookListenHeader) getView().findViewById(R.id.header_msg_book)).setCountBook(new MsgCountBook(msgCountIndex.getNew_reply_listen_post_num(), msgCountIndex.getNew_reply_episode_post_num(), 0));
    }


    @Override
    public void onChapterSelected() {
        // Switching to chapters restarts at page 1 of feed 1.
        page = 1;
        mIndex = 1;
        loadData(mIndex);
    }

    @Override
    public void onBookSelected() {
        // Switching to books restarts at page 1 of feed 0.
        page = 1;
        mIndex = 0;
        loadData(mIndex);
    }

    private void loadData(int index) {
        // The presenter is reset before every request, load-more included. An index other than 0
        // or 1 resets it but requests nothing.
        getPresenter().reset();
        switch (index) {
            case 0:
                getPresenter().loadBooks(page);
                break;
            case 1:
                getPresenter().loadReplies(page);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops events from reaching handlers that call getView() after the view is
        // gone.
        EventBus.getDefault().unregister(this);
    }


    /**
     * A posted MsgCountBook replaces the header counts on the main thread; a null event is passed
     * on as is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(@Nullable MsgCountBook event) {
        ((MsgBookListenHeader) getView().findViewById(R.id.header_msg_book)).setCountBook(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(@NotNull MessageRefreshEvent event) {
        // Only type 0 reloads the current feed from page 1; other types are ignored.
        if (event.getType() == 0) {
            page = 1;
            loadData(mIndex);
        }
    }

    private MsgListenBookAdapter getMsgListenBookAdapter() {
        return mMsgListenBookAdapter.getValue();
    }
}
