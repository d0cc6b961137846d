package com.galtavia.ireader.msg.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.message.server.MessageApi;
import com.galtavia.ireader.message.server.MessageServer;
import com.galtavia.ireader.message.server.entity.MsgComment;
import com.galtavia.ireader.msg.mvp.contract.MessageContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

/**
 * The message lists' requests. An empty first page shows the empty state, a failure the error
 * state; the unread numbers fail silently.
 */
public class MessagePresenter extends BasePresenter<MessageContract.MessageView> {
    /** The comment a reply or like is about: a book review, a chapter review or a paragraph review. */
    public static final int BOOK = 0, CHAPTER = 1, SEGMENT = 2;
    private static final int PAGE_SIZE = 15;
    /** The articles' type of the notices. */
    private static final int NOTICE = 1;

    public MessagePresenter(MessageContract.MessageView view) {
        super(view);
    }

    public void loadMessageCount() {
        MessageServer server = MessageServer.get();
        addDisposable(server.api().getUnread().compose(server.applyScheduler())
                .subscribe(count -> getView().showMessageCount(count), error -> {
                }));
    }

    /** type 1: official (station) messages, 2: shop messages. */
    public void loadOfficialMessages(int page, int type) {
        MessageServer server = MessageServer.get();
        addDisposable(server.api().getMsgOfficial(page, type).compose(server.applyScheduler())
                .subscribe(result -> {
                    if (isEmptyFirst(result)) {
                        getView().showEmptyState();
                    } else {
                        getView().showOfficialMessages(result);
                    }
                }, error -> getView().showError()));
    }

    /** The notices (articles of type 1), opened from the official messages' notice tab. */
    public void loadNotices(int page) {
        MessageServer server = MessageServer.get();
        addDisposable(server.api().requestNotice(NOTICE, page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().showNotices(result), error -> getView().showError()));
    }

    /** Replies to the user's comments on notices. */
    public void loadBookComments(int page) {
        loadComments(MessageServer.get().api().getMsgNotice(page, PAGE_SIZE));
    }

    /** Replies to the user's book, chapter or paragraph reviews. */
    public void loadReplies(int kind, int page) {
        MessageApi api = MessageServer.get().api();
        loadComments(kind == CHAPTER ? api.getMsgChapter(page, PAGE_SIZE)
                : kind == SEGMENT ? api.getMsgSegment(page, PAGE_SIZE) : api.getMsgBook(page, PAGE_SIZE));
    }

    /** Likes of the user's book, chapter or paragraph reviews. */
    public void loadLikes(int kind, int page) {
        MessageApi api = MessageServer.get().api();
        loadComments(kind == CHAPTER ? api.getLikeChapter(page, PAGE_SIZE)
                : kind == SEGMENT ? api.getLikeSegment(page, PAGE_SIZE) : api.getLikeNovel(page, PAGE_SIZE));
    }

    /** The messages that mention the user. */
    public void loadATMessages(int page) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getATMessaageBean(page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> {
                    if (isEmptyFirst(result)) {
                        getView().showEmptyState();
                    } else {
                        getView().showATMessages(result);
                    }
                }, error -> getView().showError()));
    }

    private void loadComments(Observable<ServerResult<PageResult<MsgComment>>> request) {
        MessageServer server = MessageServer.get();
        addDisposable(request.compose(server.applyScheduler())
                .subscribe(result -> {
                    if (isEmptyFirst(result)) {
                        getView().showEmptyState();
                    } else {
                        getView().showBookComments(result);
                    }
                }, error -> getView().showError()));
    }

    private static boolean isEmptyFirst(PageResult<?> result) {
        return result.getCurrent_page() <= 1 && (result.getData() == null || result.getData().isEmpty());
    }
}
