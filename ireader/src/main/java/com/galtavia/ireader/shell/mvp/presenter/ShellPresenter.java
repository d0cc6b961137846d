/*
 * Drives the shelf screen through ShellView2: the recommended book, pages of books or listens, and
 * the per-book menu's actions against UserServer, BookServer and ListenServer. Page answers pass
 * through isEmpty and onPageError, which treat page 1 apart from later pages. Several menu actions
 * echo the value they sent back to the view on success. Chapter downloads and batch subscriptions
 * report failure through their own callbacks instead of a toast. Besides constants the presenter
 * keeps no fields, so its calls may come in any order.
 */
package com.galtavia.ireader.shell.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.common.util.FormatUtils;
import com.galtavia.ireader.home.server.entity.Shell;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.listen.server.ListenServer;
import com.galtavia.ireader.shell.mvp.contract.ShellContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.exception.ServerException;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.manager.TokenManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The shelf's requests. A first page that comes back empty (or without data) means an empty
 * shelf; any other failure of a page means the server could not be had, and the shelf falls back
 * to what it kept. Failures of the menu's actions show the server's message.
 */
public class ShellPresenter extends BasePresenter<ShellContract.ShellView2> {

    /** ServerApi's code for an answer without data. */
    private static final int NO_DATA = 256;
    /**
     * Page size of the single group request getGroups makes; only page 1 is asked for.
     */
    private static final int GROUP_PAGE_SIZE = 100;

    public ShellPresenter(ShellContract.ShellView2 view) {
        super(view);
    }

    public void getRecommendBook() {
        UserServer server = UserServer.get();
        // A failure here only calls finishRefreshOnError; the shelf's page requests are separate
        // and are not touched.
        addDisposable(server.api().getRecommend().compose(server.applyScheduler())
                .subscribe(poster -> getView().setPosterItem(poster), error -> getView().finishRefreshOnError()));
    }

    public void getShell(int userId, int orderType, int page) {
        UserServer server = UserServer.get();
        addDisposable(server.api().getShell(userId, orderType, page).compose(server.applyScheduler())
                .subscribe(result -> {
                    // Only page 1 can mean an empty shelf. For example, page 1 with null or empty
                    // data calls onEmptyResult, while page 3 with an empty list still goes to
                    // onShellPage, which leaves the end of paging to the view.
                    if (page == 1 && isEmpty(result)) {
                        getView().onEmptyResult();
                    } else {
                        getView().onShellPage(result);
                    }
                }, error -> onPageError(error, page)));
    }

    public void getListenShell(int page, int groupId, String sortField) {
        ListenServer server = ListenServer.get();
        addDisposable(server.api().getListenShell(page, groupId, sortField).compose(server.applyScheduler())
                .subscribe(result -> {
                    // The same page-1 test as getShell, applied to listens; groupId and sortField
                    // go to the server as given.
                    if (page == 1 && isEmpty(result)) {
                        getView().onEmptyResult();
                    } else {
                        getView().onListenShellPage(result);
                    }
                }, error -> onPageError(error, page)));
    }

    /**
     * True for null data as well as an empty list, so page 1 never hands a null list to the page
     * callbacks.
     */
    private static boolean isEmpty(PageResult<?> result) {
        return result.getData() == null || result.getData().isEmpty();
    }

    private void onPageError(Throwable error, int page) {
        // Worked cases: page 1 failing with a ServerException whose code is NO_DATA calls
        // onEmptyResult. The same code on page 2, any other code, or any other throwable calls
        // loadLocalShells.
        if (page == 1 && error instanceof ServerException && ((ServerException) error).getCode() == NO_DATA) {
            getView().onEmptyResult();
        } else {
            getView().loadLocalShells();
        }
    }

    public void setTop(int userId, int collId, int top, int position) {
        UserServer server = UserServer.get();
        // On success the view gets the top value sent and the position given, not values read from
        // the reply.
        addDisposable(server.api().setBookTop(userId, collId, top).compose(server.applyScheduler())
                .subscribe(result -> getView().onSetTopResult(top, position), this::onActionError));
    }

    public void setPush(int collId, int push) {
        UserServer server = UserServer.get();
        addDisposable(server.api().shellPush(collId, push).compose(server.applyScheduler())
                .subscribe(result -> getView().onPushResult(push), this::onActionError));
    }

    public void delete(int userId, int collId, int position) {
        UserServer server = UserServer.get();
        // Unlike moveToGroup, success removes only the row at position instead of loading the
        // shelf again.
        addDisposable(server.api().deleteShell(userId, String.valueOf(collId)).compose(server.applyScheduler())
                .subscribe(result -> getView().removeItem(position), this::onActionError));
    }

    public void getGroups(Shell shell) {
        UserServer server = UserServer.get();
        // Fetches the groups for one book's move dialog. Null data becomes an empty list, and the
        // shell passes through unchanged.
        addDisposable(server.api().shellGroup(1, GROUP_PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().showGroupDialog(shell,
                        result.getData() == null ? new ArrayList<>() : result.getData()), this::onActionError));
    }

    public void moveToGroup(String collId, int groupId) {
        UserServer server = UserServer.get();
        // A move changes the shelf's rows, so success asks the view for refreshData.
        addDisposable(server.api().moveGroup(collId, groupId).compose(server.applyScheduler())
                .subscribe(result -> getView().refreshData(), this::onActionError));
    }

    public void createGroup(String name) {
        UserServer server = UserServer.get();
        // The new group goes to addGroup; the group list is not fetched again.
        addDisposable(server.api().createGroup(name).compose(server.applyScheduler())
                .subscribe(group -> getView().addGroup(group), this::onActionError));
    }

    /** Turns the book's automatic subscription to the other state than current (0 off, 1 on). */
    public void setAutoSubscribe(String novelId, int current) {
        // Any current value other than 1 counts as off: 1 sends 0, and 0 sends 1.
        // onAutoSubscribeSet receives the value that was sent.
        int next = current == 1 ? 0 : 1;
        BookServer server = BookServer.get();
        addDisposable(server.api().changeNovelAutoSubcribe(novelId, next).compose(server.applyScheduler())
                .subscribe(result -> getView().onAutoSubscribeSet(next), this::onActionError));
    }

    /** isPopup 0 subscribes new chapters silently (no popup), 1 asks again. */
    public void setSilentSubscribe(String novelId, int isPopup, int position) {
        BookServer server = BookServer.get();
        // isPopup 0 reaches the view as true and any other value as false, together with the
        // position of the row.
        addDisposable(server.api().autoSubscribe(novelId, isPopup).compose(server.applyScheduler())
                .subscribe(result -> getView().onAutoSubscribeResult(isPopup == 0, position), this::onActionError));
    }

    public void getChapters(int novelId, int userId, int isPopup, Shell shell, boolean toRead) {
        BookServer server = BookServer.get();
        // The volumes are flattened by chapters(), and toRead and shell pass through unchanged to
        // showChapters.
        addDisposable(server.api().getDirectory(novelId, "asc").compose(server.applyScheduler())
                .subscribe(volumes -> getView().showChapters(chapters(volumes), novelId, isPopup, shell, toRead),
                        this::onActionError));
    }

    public void getDownloadChapters(int novelId, int isPopup, Shell shell) {
        BookServer server = BookServer.get();
        // The same directory request as getChapters, but the flattened list opens the download
        // dialog instead.
        addDisposable(server.api().getDirectory(novelId, "asc").compose(server.applyScheduler())
                .subscribe(volumes -> getView().showDownloadDialog(chapters(volumes), novelId, isPopup, shell),
                        this::onActionError));
    }

    /** The chapters of all volumes, in order. */
    private static List<Chapter> chapters(List<DirectoryBean> volumes) {
        // A volume whose chapter list is null adds nothing. For example, lists of 2 chapters, null
        // and 4 chapters give 6 chapters.
        List<Chapter> chapters = new ArrayList<>();
        for (DirectoryBean volume : volumes) {
            if (volume.getChapter_list() != null) {
                chapters.addAll(volume.getChapter_list());
            }
        }
        return chapters;
    }

    /** Fetches one chapter of a batch; index is its place in the batch. */
    public void downloadChapter(int chapterId, int novelId, int volumeId, boolean isPay, int index) {
        BookServer server = BookServer.get();
        // The user id comes from TokenManager rather than a parameter. Both outcomes report index
        // to onDownloadProgress, so a failed chapter is counted by the view instead of shown as a
        // toast.
        addDisposable(server.api().readChapter(TokenManager.getInstance().getUserId(), chapterId, novelId, 0, volumeId, 0, 1)
                .compose(server.applyScheduler())
                .subscribe(content -> getView().onDownloadProgress(index, true),
                        error -> getView().onDownloadProgress(index, false)));
    }

    public void subscribeChapters(int userId, int authorId, List<Integer> chapterIds) {
        BookServer server = BookServer.get();
        // The ids are put into batchSubscribe's form by FormatUtils.formatList. A failure calls
        // onSubscribeFail without the error's message.
        addDisposable(server.api().batchSubscribe(userId, authorId, FormatUtils.formatList(chapterIds))
                .compose(server.applyScheduler())
                .subscribe(result -> getView().onSubscribeSuccess(), error -> getView().onSubscribeFail()));
    }

    public void rewardBook(int userId, int novelId, int rewardType) {
        BookServer server = BookServer.get();
        // The reward goes out through sendCoin with rewardType, and success reports through
        // onDonateSuccess.
        addDisposable(server.api().sendCoin(userId, novelId, rewardType).compose(server.applyScheduler())
                .subscribe(result -> getView().onDonateSuccess(), this::onActionError));
    }

    public void sendMonthTicket(int userId, int novelId, int number) {
        BookServer server = BookServer.get();
        // Success reports through onSendTicketSuccess.
        addDisposable(server.api().sendMonth(userId, novelId, number).compose(server.applyScheduler())
                .subscribe(result -> getView().onSendTicketSuccess(), this::onActionError));
    }

    public void sendRecommendTicket(int userId, int novelId, int number) {
        BookServer server = BookServer.get();
        // Success reports through onRecommendSuccess.
        addDisposable(server.api().sendRec(userId, novelId, number).compose(server.applyScheduler())
                .subscribe(result -> getView().onRecommendSuccess(), this::onActionError));
    }

    public void urgeUpdate(int userId, int novelId, int urgeType) {
        BookServer server = BookServer.get();
        // sendHurry's success reports through onUrgeSuccess.
        addDisposable(server.api().sendHurry(userId, novelId, urgeType).compose(server.applyScheduler())
                .subscribe(result -> getView().onUrgeSuccess(), this::onActionError));
    }

    public void sendGift(int userId, int novelId, int number, int propsType, String remark) {
        BookServer server = BookServer.get();
        // Success reports through onSendGiftSuccess and carries no data from the reply.
        addDisposable(server.api().sendGift(userId, novelId, number, propsType, remark).compose(server.applyScheduler())
                .subscribe(result -> getView().onSendGiftSuccess(), this::onActionError));
    }

    private void onActionError(Throwable error) {
        // The shared failure path of the menu actions. Throwable.getMessage may be null, and it is
        // passed on as it is.
        getView().showToast(error.getMessage());
    }
}
