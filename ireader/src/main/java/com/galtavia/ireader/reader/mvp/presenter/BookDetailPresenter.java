/*
 * Each public method sends one BookApi request built from BookServer.get(), puts it on the
 * scheduler from server.applyScheduler(), and hands the subscription to addDisposable. The answer
 * goes to one view callback. The presenter keeps no state of its own beyond the view. The methods
 * can be called in any order, and their answers arrive independently.
 */
package com.galtavia.ireader.reader.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.book.server.api.BookApi;
import com.galtavia.ireader.book.ui.activity.BookDetailActivity;
import com.galtavia.ireader.reader.mvp.contract.BookDetailContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.manager.TokenManager;

/**
 * The older book detail's requests (BookApi). Books of the kind BookDetailActivity.DEFAULT_CHANGE_ID
 * fill "recommended", any other kind "alike"; an empty or failed answer hides its row. A failed
 * action shows the server's message.
 */
public class BookDetailPresenter extends BasePresenter<BookDetailContract.BookDetailView> {

    /**
     * Sent as the access argument only when loadBookDetail is asked with search true; otherwise
     * null goes in its place.
     */
    private static final String ACCESS_SEARCH = "search";

    public BookDetailPresenter(BookDetailContract.BookDetailView view) {
        super(view);
    }

    public void loadBookDetail(int novelId, boolean search) {
        // Loading shows before the request starts; showBookDetail follows on success, or onError's
        // toast on failure.
        getView().showLoading();
        BookServer server = BookServer.get();
        // The user id is read from TokenManager at the time of the call, not kept by the
        // presenter.
        addDisposable(server.api().bookDetail(novelId, TokenManager.getInstance().getUserId(), search ? ACCESS_SEARCH : null)
                .compose(server.applyScheduler())
                .subscribe(detail -> getView().showBookDetail(detail), this::onError));
    }

    public void loadDirectory(int novelId) {
        BookServer server = BookServer.get();
        // Chapters are asked for in ascending order, and a failure here is dropped without a
        // toast, so the view just gets no setDirectories call.
        addDisposable(server.api().getNovelDirectory(novelId, BookApi.ORDERBY_ASC).compose(server.applyScheduler())
                .subscribe(directory -> getView().setDirectories(directory), error -> { }));
    }

    public void loadRecommendBooks(int type) {
        // Worked case: type equal to BookDetailActivity.DEFAULT_CHANGE_ID gives recommend true, so
        // a non-empty answer fills the recommended row; any other type fills the alike row. The
        // flag is fixed before the request so both callbacks read the same value.
        boolean recommend = type == BookDetailActivity.DEFAULT_CHANGE_ID;
        BookServer server = BookServer.get();
        addDisposable(server.api().getAlike(type).compose(server.applyScheduler())
                .subscribe(books -> {
                    // Emptiness is checked before the row is chosen, so neither show method is
                    // ever handed an empty list.
                    if (books.isEmpty()) {
                        hideBooks(recommend);
                    } else if (recommend) {
                        getView().showRecommendList(books);
                    } else {
                        getView().showAlikeList(books);
                    }
                }, error -> hideBooks(recommend)));
    }

    /**
     * Chooses the row to hide by the same flag that chose the row to show.
     */
    private void hideBooks(boolean recommend) {
        if (recommend) {
            getView().hideRecommendSection();
        } else {
            getView().hideAlikeSection();
        }
    }

    /** Likes the comment (the like is not taken back from here). */
    public void likeComment(int type, int commentId, int userId, int position) {
        BookServer server = BookServer.get();
        // The position is not sent to the server; it is handed back unchanged so the view can
        // update that item.
        addDisposable(server.api().like(type, commentId, userId, 1).compose(server.applyScheduler())
                .subscribe(result -> getView().onCommentLiked(position), this::onError));
    }

    public void addToShelf(int userId, int novelId) {
        BookServer server = BookServer.get();
        addDisposable(server.api().addShell(userId, novelId).compose(server.applyScheduler())
                .subscribe(result -> getView().onAddShelfSuccess(), this::onError));
    }

    /**
     * Turns buying without asking to the other state than current (1 on, 0 off); on, the reader
     * asks no more (is_popup 0).
     */
    public void toggleAutoSubscribe(int novelId, int userId, int current) {
        // Any current value other than 1 counts as off. Current 0 gives open true, sends 0 and
        // tells the view true; current 1 gives open false, sends 1 and tells the view false. The
        // answer goes to onSubscribeChanged.
        boolean open = current != 1;
        BookServer server = BookServer.get();
        addDisposable(server.api().autoSubscribe(String.valueOf(novelId), open ? 0 : 1).compose(server.applyScheduler())
                .subscribe(result -> getView().onSubscribeChanged(open), this::onError));
    }

    public void sendReward(int userId, int novelId, int rewardType) {
        BookServer server = BookServer.get();
        addDisposable(server.api().sendCoin(userId, novelId, rewardType).compose(server.applyScheduler())
                .subscribe(result -> getView().onRewardSuccess(), this::onError));
    }

    /** One gift of this kind. */
    public void sendGift(int userId, int novelId, int propsType) {
        // Fixes the count at 1 and the remark empty.
        sendProp(userId, novelId, 1, propsType, "");
    }

    public void sendProp(int userId, int novelId, int number, int propsType, String remark) {
        BookServer server = BookServer.get();
        // The count and remark go to the server as given, and every successful send ends in
        // onGiftSuccess.
        addDisposable(server.api().sendGift(userId, novelId, number, propsType, remark).compose(server.applyScheduler())
                .subscribe(result -> getView().onGiftSuccess(), this::onError));
    }

    public void sendMonthTicket(int userId, int novelId, int number) {
        BookServer server = BookServer.get();
        // The number of tickets is sent as given, with no check here.
        addDisposable(server.api().sendMonth(userId, novelId, number).compose(server.applyScheduler())
                .subscribe(result -> getView().onMonthTicketSuccess(), this::onError));
    }

    public void sendRecTicket(int userId, int novelId, int number) {
        BookServer server = BookServer.get();
        // Same shape as the monthly ticket, reported through onRecommendSuccess.
        addDisposable(server.api().sendRec(userId, novelId, number).compose(server.applyScheduler())
                .subscribe(result -> getView().onRecommendSuccess(), this::onError));
    }

    /** Urges the author: urgeType is the urge the user picked. */
    public void sendUrge(int userId, int novelId, int urgeType) {
        BookServer server = BookServer.get();
        addDisposable(server.api().sendHurry(userId, novelId, urgeType).compose(server.applyScheduler())
                .subscribe(result -> getView().onHurrySuccess(), this::onError));
    }

    /** The urge picker's choice, sent as the urge type. */
    public void sendHurryNumber(int userId, int novelId, int number) {
        // Forwards the picked number unchanged as the urge type.
        sendUrge(userId, novelId, number);
    }

    private void onError(Throwable error) {
        // The throwable's message goes to the toast as it is; Throwable.getMessage can be null.
        getView().showToast(error.getMessage());
    }
}
