/*
 * Each public method gets a server from BookServer.get(), starts one BookApi request, runs it
 * through the server's applyScheduler and registers the subscription with addDisposable. Each
 * answer goes straight to one view callback. The presenter keeps no state between calls, so
 * requests may overlap and finish in any order. The loading calls differ in what a failure does,
 * while every user action shares onActionError.
 */
package com.galtavia.ireader.common.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.book.server.api.BookApi;
import com.galtavia.ireader.book.ui.activity.NovelActivity;
import com.galtavia.ireader.common.mvp.contract.NovelDetailContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.manager.TokenManager;

/**
 * The detail page's requests (BookApi). Books of the book's own type fill "like this", books of
 * NovelActivity.DEFAULT_TYPE_ID fill "recommended"; an empty or failed answer hides its row.
 * Failures of the page's actions show the server's message.
 */
public class NovelDetailPresenter extends BasePresenter<NovelDetailContract.View> {
    /** access_type of a detail opened from search results. */
    private static final String ACCESS_SEARCH = "search";

    public NovelDetailPresenter(NovelDetailContract.View view) {
        super(view);
    }

    /**
     * Sends the logged-in user's id from TokenManager along with the book id; access_type is
     * "search" only when search is true and null otherwise.
     */
    public void loadDetail(int novelId, boolean search) {
        BookServer server = BookServer.get();
        addDisposable(server.api().bookDetail(novelId, TokenManager.getInstance().getUserId(), search ? ACCESS_SEARCH : null)
                .compose(server.applyScheduler())
                .subscribe(detail -> getView().showDetail(detail), error -> {
                    // On failure the message is shown first, and then the empty state replaces the
                    // page.
                    getView().showMessage(error.getMessage());
                    getView().showStateEmpty();
                }));
    }

    /**
     * Asks for the chapter list in ascending order; a failure is dropped, so the view keeps
     * whatever directory it showed before.
     */
    public void loadDirectory(int novelId) {
        BookServer server = BookServer.get();
        addDisposable(server.api().getNovelDirectory(novelId, BookApi.ORDERBY_ASC).compose(server.applyScheduler())
                .subscribe(directory -> getView().showDirectory(directory), error -> { }));
    }

    public void loadTypeBooks(int type) {
        // One endpoint, getAlike, feeds both rows: a type equal to DEFAULT_TYPE_ID means the
        // recommended row and any other type the like-this row, and the flag is fixed here so both
        // callbacks below use the same row.
        boolean recommend = type == NovelActivity.DEFAULT_TYPE_ID;
        BookServer server = BookServer.get();
        addDisposable(server.api().getAlike(type).compose(server.applyScheduler())
                .subscribe(books -> {
                    // An empty list takes the same path as an error, through hideTypeBooks.
                    if (books.isEmpty()) {
                        hideTypeBooks(recommend);
                    } else if (recommend) {
                        getView().showRecommendBooks(books);
                    } else {
                        getView().showAlikeBooks(books);
                    }
                }, error -> hideTypeBooks(recommend)));
    }

    /**
     * Hides the row the flag picked in loadTypeBooks: recommended when true, like-this when false.
     */
    private void hideTypeBooks(boolean recommend) {
        if (recommend) {
            getView().hideRecommend();
        } else {
            getView().hideAlike();
        }
    }

    public void loadBookLists(int novelId) {
        BookServer server = BookServer.get();
        // Asks for page 1 only; the page's data list, not the page object, reaches the view, and
        // failures are dropped.
        addDisposable(server.api().getRelationList(novelId, 1).compose(server.applyScheduler())
                .subscribe(page -> getView().showBookLists(page.getData()), error -> { }));
    }

    /** likeType 1 likes, 2 takes the like back. */
    public void likeComment(int type, int commentId, int userId, int position, int likeType) {
        BookServer server = BookServer.get();
        // position is handed back unchanged to onCommentLiked; the view is told liked only for
        // likeType 1, so any other value reads as an unlike.
        addDisposable(server.api().like(type, commentId, userId, likeType).compose(server.applyScheduler())
                .subscribe(result -> getView().onCommentLiked(position, likeType == 1), this::onActionError));
    }

    public void addToShelf(int userId, int novelId) {
        BookServer server = BookServer.get();
        addDisposable(server.api().addShell(userId, novelId).compose(server.applyScheduler())
                .subscribe(result -> getView().onShelfAdded(), this::onActionError));
    }

    /** Turns automatic subscription of new chapters to the other state than current (0 off, 1 on). */
    public void switchAutoSubscribe(String novelId, int current) {
        // Anything other than 1 turns it on: current 1 sends 0, while current 0, or any other
        // value, sends 1; the view gets the value sent once the server accepts it.
        int next = current == 1 ? 0 : 1;
        BookServer server = BookServer.get();
        addDisposable(server.api().changeNovelAutoSubcribe(novelId, next).compose(server.applyScheduler())
                .subscribe(result -> getView().onAutoSubscribeChanged(next), this::onActionError));
    }

    /**
     * Turns buying without asking to the other state than current (1 on, 0 off); on, the reader
     * asks no more (is_popup 0).
     */
    public void switchSubscribe(String novelId, int current) {
        // Inverts the flag into the value sent: current 0 gives open true and sends 0, current 1
        // gives open false and sends 1, and the view learns open only on success.
        boolean open = current != 1;
        BookServer server = BookServer.get();
        addDisposable(server.api().autoSubscribe(novelId, open ? 0 : 1).compose(server.applyScheduler())
                .subscribe(result -> getView().onSubscribeChanged(open), this::onActionError));
    }

    public void sendReward(int userId, int novelId, int rewardType) {
        BookServer server = BookServer.get();
        addDisposable(server.api().sendCoin(userId, novelId, rewardType).compose(server.applyScheduler())
                .subscribe(result -> getView().showRewardSuccess(), this::onActionError));
    }

    /**
     * Month tickets and recommend tickets below follow the same shape: the count goes as given,
     * unchecked, and the answer's body is ignored.
     */
    public void sendMonthTicket(int userId, int novelId, int number) {
        BookServer server = BookServer.get();
        addDisposable(server.api().sendMonth(userId, novelId, number).compose(server.applyScheduler())
                .subscribe(result -> getView().showMonthTicketSuccess(), this::onActionError));
    }

    public void sendRecTicket(int userId, int novelId, int number) {
        BookServer server = BookServer.get();
        addDisposable(server.api().sendRec(userId, novelId, number).compose(server.applyScheduler())
                .subscribe(result -> getView().showRecommendTicketSuccess(), this::onActionError));
    }

    public void sendUrge(int userId, int novelId, int urgeType) {
        BookServer server = BookServer.get();
        addDisposable(server.api().sendHurry(userId, novelId, urgeType).compose(server.applyScheduler())
                .subscribe(result -> getView().showHurrySent(), this::onActionError));
    }

    /**
     * remark goes with the gift as given; it is not trimmed or checked for null here.
     */
    public void sendGift(int userId, int novelId, int number, int propsType, String remark) {
        BookServer server = BookServer.get();
        addDisposable(server.api().sendGift(userId, novelId, number, propsType, remark).compose(server.applyScheduler())
                .subscribe(result -> getView().showGiftSuccess(), this::onActionError));
    }

    /**
     * Shared by all the action methods; the throwable's message may be null, and it is handed to
     * showMessage as it is.
     */
    private void onActionError(Throwable error) {
        getView().showMessage(error.getMessage());
    }
}
