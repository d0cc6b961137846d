/*
 * Sends the reader's requests and hands each answer to the ReadView. The directory, bookmarks,
 * chapter text, paragraph and chapter comments, likes, subscriptions and gifts go through
 * BookServer. Update reminders go through UserServer, and the user refresh goes through
 * ServiceServer. Every subscription goes to addDisposable. Success calls one matching view method.
 * Most failures only show the error's message, but a few requests either drop failures or answer
 * them differently: the directory, bookmarks, chapter text, segment counts, marks and
 * subscriptions.
 */
package com.galtavia.ireader.read.mvp.presenter;

import android.text.TextUtils;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.book.server.api.BookApi;
import com.galtavia.ireader.book.server.entity.BookContent;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.helper.ReadRecordManager;
import com.galtavia.ireader.read.mvp.contract.ReadContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.exception.ServerException;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.interfaces.ServiceServer;

import io.reactivex.Observable;

import java.util.List;

/**
 * The reader's requests. A chapter's text goes to the page with the page it was asked for; the
 * directory falls back to the one kept on the device when the server cannot give it. Failures of
 * the other requests show the server's message.
 */
public class ReadPresenter extends BasePresenter<ReadContract.ReadView> {

    /** ServerApi's code for an answer without data. */
    private static final int NO_DATA = 256;
    /** As the preload of requestChapterContent: the chapter after the one shown, loaded ahead. */
    private static final int PRELOAD_NEXT = 2;
    /** like_type 1 likes; 2 takes a like back (the screens send 2 for an item already liked). */
    private static final int LIKE = 1;
    /**
     * Bookmarks are asked for 100 per page.
     */
    private static final int BOOKMARK_PAGE_SIZE = 100;

    public ReadPresenter(ReadContract.ReadView view) {
        super(view);
    }

    /**
     * Shows only the error's message text, whatever kind of error it is.
     */
    private void showError(Throwable error) {
        getView().showMessage(error.getMessage());
    }

    /** Opens the book: its directory, then the page of its bookmarks. */
    public void loadBookData(int novelId, int page) {
        // The current user's id is taken from UserManager, and showPage is true, so the reader
        // opens its current chapter once the directory comes.
        loadChapterInfo(novelId, UserManager.getInstance().getUserId(), true);
        BookServer server = BookServer.get();
        addDisposable(server.api().getBookMark(novelId, page, BOOKMARK_PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> {
                    // An empty or missing list is reported the same way as the server's no-data
                    // code below.
                    if (result.getData() == null || result.getData().isEmpty()) {
                        getView().onBookMarksCleared();
                    } else {
                        getView().onBookMarks(result.getData());
                    }
                }, error -> {
                    // Only the no-data code reaches the view; any other failure leaves the
                    // bookmarks as they are and shows no message.
                    if (error instanceof ServerException && ((ServerException) error).getCode() == NO_DATA) {
                        getView().onBookMarksCleared();
                    }
                }));
    }

    /**
     * The directory is asked for in ascending order. A failure does not show a message; the view
     * is told to load the copy kept on the device instead.
     */
    public void loadChapterInfo(int novelId, int userId, boolean showPage) {
        BookServer server = BookServer.get();
        addDisposable(server.api().getNovelDirectory(novelId, BookApi.ORDERBY_ASC).compose(server.applyScheduler())
                .subscribe(directory -> getView().showDirectory(directory, showPage),
                        error -> getView().loadDirectoryFromDb()));
    }

    /**
     * preload: 0 the chapter opened, 1 the chapter a page turn entered, 2 the next one loaded
     * ahead; only the first two decide whether the charge bar shows.
     */
    public void requestChapterContent(int userId, int chapterId, int novelId, int chapterOrder, int volumeId,
                                      int isCut, int preload, int page, Chapter chapter) {
        // The page and chapter are passed straight back with the answer, so the view can tell
        // which request it is for even when several are in flight.
        BookServer server = BookServer.get();
        addDisposable(server.api().readChapter(userId, chapterId, novelId, chapterOrder, volumeId, isCut, preload)
                .compose(server.applyScheduler())
                .subscribe((BookContent content) -> {
                    // For example, preload 0 or 1 updates the charge bar with this isCut, but
                    // preload 2 only stores the text, so a chapter loaded ahead cannot change the
                    // bar of the chapter on screen.
                    if (preload != PRELOAD_NEXT) {
                        getView().updateChargeVisibility(isCut);
                    }
                    getView().onChapterContent(chapter, content, page);
                }, error -> {
                    // No text: the reader may ask for the chapter again.
                    getView().onChapterContent(chapter, null, page);
                    // The view gets the null text first and the message second.
                    showError(error);
                }));
    }

    /**
     * setChapter has to come first, so that saveRecord stores the record with this chapter for
     * this book under the current user.
     */
    public void saveReadRecord(int chapterId, String chapterName, int novelId) {
        ReadRecordManager.getInstance().setChapter(novelId, chapterId, chapterName);
        ReadRecordManager.getInstance().saveRecord(UserManager.getInstance().getUserId(), novelId);
    }

    /** The paragraphs' comment counts of a chapter. */
    public void getSegmentCounts(int novelId, int chapterId, boolean isScroll) {
        BookServer server = BookServer.get();
        // A failure reaches neither the view nor the message bar.
        addDisposable(server.api().getSegmentCount(novelId, chapterId).compose(server.applyScheduler())
                .subscribe(segments -> getView().onSegmentsLoaded(segments, isScroll, chapterId), error -> {
                }));
    }

    /**
     * This is a plain alias of getSegmentCounts with the same arguments.
     */
    public void loadSegmentInfo(int novelId, int chapterId, boolean isScroll) {
        getSegmentCounts(novelId, chapterId, isScroll);
    }

    /** The chip-in marks of a chapter. */
    public void requestChapterData(int novelId, int chapterId, boolean isScroll) {
        BookServer server = BookServer.get();
        // A failure reaches neither the view nor the message bar.
        addDisposable(server.api().getInterMark(novelId, chapterId).compose(server.applyScheduler())
                .subscribe(marks -> getView().onMarksLoaded(marks, isScroll, chapterId), error -> {
                }));
    }

    public void getSegmentComments(int novelId, int chapterId, int segmentId, int userId, int page, int type) {
        BookServer server = BookServer.get();
        addDisposable(server.api().getSegComment(novelId, chapterId, segmentId, userId, page, type)
                .compose(server.applyScheduler())
                .subscribe(result -> getView().onSegmentComments(result), this::showError));
    }

    /** A comment on a paragraph: written, or a recording already uploaded to audio (with its length). */
    public void addSegmentComment(int novelId, int chapterId, int segmentId, int userId, String comment,
                                  String segmentContent, boolean isScroll, String audio, int audioTime, int id) {
        BookServer server = BookServer.get();
        Observable<ServerResult<SegmentComment>> request;
        // The choice goes in order: a non-empty audio URL posts a recording and ignores comment
        // and id; otherwise a non-zero id picks the overload that also sends id; otherwise a plain
        // text comment is posted. Each of these sends 0 as the last flag.
        if (!TextUtils.isEmpty(audio)) {
            request = server.api().addSegmentCommentAudio(novelId, chapterId, segmentId, userId, segmentContent, audio, audioTime, 0);
        } else if (id != 0) {
            request = server.api().addSegmentComment(novelId, chapterId, segmentId, userId, comment, segmentContent, 0, id);
        } else {
            request = server.api().addSegmentComment(novelId, chapterId, segmentId, userId, comment, segmentContent, 0);
        }
        // Each branch returns the same result type, so one subscription handles all three.
        addDisposable(request.compose(server.applyScheduler())
                .subscribe(result -> onSegmentCommentAdded(result, novelId, chapterId, segmentId, isScroll), this::showError));
    }

    private void onSegmentCommentAdded(SegmentComment comment, int novelId, int chapterId, int segmentId, boolean isScroll) {
        // The new comment goes to the view with the paragraph id and the isScroll flag in the
        // view's position and showDialog slots.
        getView().onSegmentCommentSelected(comment, segmentId, isScroll);
    }

    /** A voice-over of a paragraph, uploaded to audioUrl; isSync 1 also posts it with the paragraph. */
    public void addVoiceComment(int novelId, int chapterId, int segmentId, int userId, String comment, String segmentContent,
                                boolean isScroll, String audioUrl, int audioTime, int isSync) {
        BookServer server = BookServer.get();
        // This always uses the audio endpoint and passes isSync through, unlike addSegmentComment,
        // which sends 0.
        addDisposable(server.api().addSegmentCommentAudio(novelId, chapterId, segmentId, userId, segmentContent, audioUrl, audioTime, isSync)
                .compose(server.applyScheduler())
                .subscribe(result -> onSegmentCommentAdded(result, novelId, chapterId, segmentId, isScroll), this::showError));
    }

    /** action: the like_type; position is handed back to the dialog. */
    public void likeSegmentComment(int type, int id, int userId, int position, int action) {
        BookServer server = BookServer.get();
        // The view gets true only for action 1. For example, action 2, which takes a like back,
        // reports false at the same position.
        addDisposable(server.api().segLike(type, id, userId, action).compose(server.applyScheduler())
                .subscribe(result -> getView().onSegmentLikeChanged(position, action == LIKE), this::showError));
    }

    public void getChapterComments(int novelId, int chapterId, int userId, int page) {
        BookServer server = BookServer.get();
        addDisposable(server.api().getChapterComment(novelId, chapterId, userId, page).compose(server.applyScheduler())
                .subscribe(result -> getView().onChapterReplies(result), this::showError));
    }

    public void sendChapterComment(int novelId, int chapterId, int userId, String content) {
        BookServer server = BookServer.get();
        // The comment the server returns, not the text sent, is what reaches the view.
        addDisposable(server.api().chapterComment(novelId, chapterId, userId, content).compose(server.applyScheduler())
                .subscribe(comment -> getView().onChapterComment(comment), this::showError));
    }

    public void likeChapterComment(int type, int id, int userId, int position, int action) {
        BookServer server = BookServer.get();
        // As with paragraph comments, action 1 reports a like and any other action reports it
        // taken back.
        addDisposable(server.api().chapterLike(type, id, userId, action).compose(server.applyScheduler())
                .subscribe(result -> getView().onChapterLikeChanged(position, action == LIKE), this::showError));
    }

    /** A bookmark at the paragraph segmentId of the chapter. */
    public void addBookMark(int novelId, int chapterId, int segmentId, int wordId) {
        BookServer server = BookServer.get();
        // wordId is sent to the server as it is, next to the paragraph id.
        addDisposable(server.api().addBookMark(novelId, chapterId, segmentId, wordId).compose(server.applyScheduler())
                .subscribe(bookMark -> getView().onBookMarkAdded(bookMark), this::showError));
    }

    /** Switches auto-subscribing the book's new chapters from its current state (1 on). */
    public void switchAutoSubscribe(String novelId, int current) {
        // Only 1 counts as on, so 1 turns into 0 and any other value (0, or something unexpected
        // like 2) turns into 1.
        int next = current == 1 ? 0 : 1;
        BookServer server = BookServer.get();
        // The view hears the new state only after the server accepts it, so a failure leaves the
        // old state shown along with the message.
        addDisposable(server.api().changeNovelAutoSubcribe(novelId, next).compose(server.applyScheduler())
                .subscribe(result -> getView().onAutoSubscribeChanged(next), this::showError));
    }

    /** isPopup 0: paid chapters are bought on reading without asking. */
    public void setAutoSubscribe(String novelId, int isPopup) {
        BookServer server = BookServer.get();
        addDisposable(server.api().autoSubscribe(novelId, isPopup).compose(server.applyScheduler())
                .subscribe(result -> getView().onSubscribeChanged(isPopup == 0), this::showError));
    }

    /** Buys the chapters with the user's coins. */
    public void subscribeChapters(int userId, int authorId, List<?> chapterIds) {
        BookServer server = BookServer.get();
        // The ids are joined by commas, so for example [12, 15, 18] is sent as "12,15,18". Each
        // element's toString is used, so the list may hold any type.
        addDisposable(server.api().batchSubscribe(userId, authorId, TextUtils.join(",", chapterIds)).compose(server.applyScheduler())
                .subscribe(result -> getView().onSubscribeSuccess(), error -> {
                    // On failure the message is shown first, then onSubscribeFailed is called.
                    showError(error);
                    getView().onSubscribeFailed();
                }));
    }

    /** Update reminders for the book on the shelf: 1 on. */
    public void setUpdatePush(int novelId, int push) {
        UserServer server = UserServer.get();
        // Every success calls onCollPushOn, whatever the push value was.
        addDisposable(server.api().shellPusNovel(novelId, push).compose(server.applyScheduler())
                .subscribe(result -> getView().onCollPushOn(), this::showError));
    }

    public void reward(int userId, int novelId, int rewardType) {
        BookServer server = BookServer.get();
        // rewardType is passed to the server unchanged.
        addDisposable(server.api().sendCoin(userId, novelId, rewardType).compose(server.applyScheduler())
                .subscribe(result -> getView().onRewardSuccess(), this::showError));
    }

    public void sendGift(int userId, int novelId, int number, int propsType, String message) {
        BookServer server = BookServer.get();
        // The gift is described by its props type, how many were sent and the message.
        addDisposable(server.api().sendGift(userId, novelId, number, propsType, message).compose(server.applyScheduler())
                .subscribe(result -> getView().onGiftSuccess(), this::showError));
    }

    public void voteMonthTicket(int userId, int novelId, int number) {
        BookServer server = BookServer.get();
        // number is how many monthly tickets are sent.
        addDisposable(server.api().sendMonth(userId, novelId, number).compose(server.applyScheduler())
                .subscribe(result -> getView().onMonthTicketSuccess(), this::showError));
    }

    public void voteRecommendTicket(int userId, int novelId, int number) {
        BookServer server = BookServer.get();
        // number is how many recommendation tickets are sent.
        addDisposable(server.api().sendRec(userId, novelId, number).compose(server.applyScheduler())
                .subscribe(result -> getView().onRecommendTicketSent(), this::showError));
    }

    public void urgeUpdate(int userId, int novelId, int urgeType) {
        BookServer server = BookServer.get();
        // urgeType is passed to the server unchanged.
        addDisposable(server.api().sendHurry(userId, novelId, urgeType).compose(server.applyScheduler())
                .subscribe(result -> getView().onSendUrgeTicketSuccess(), this::showError));
    }

    /**
     * At a chapter's end, where the reader offers its tickets: the user's ticket counts are
     * fetched again so the interaction dialog shows what is left.
     */
    public void requestTicket(int novelId, int userId, boolean isFirstChapter) {
        // With userId 0 nothing is asked for.
        if (userId == 0) {
            return;
        }
        ServiceServer server = ServiceServer.get();
        // The fetched user replaces the one UserManager holds. A failure is dropped, so the counts
        // the dialog reads stay as they were.
        addDisposable(server.api().getUserInfo(userId).compose(server.applyScheduler())
                .subscribe(user -> UserManager.getInstance().saveUser(user), error -> {
                }));
    }
}
