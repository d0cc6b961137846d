/*
 * Sends each action of one shelf group's screen to UserServer, ListenServer or BookServer and
 * answers through GroupContract.View. Each request is composed with its own server's
 * applyScheduler and registered with addDisposable. Besides the page-size constant the presenter
 * has no fields, so its methods can be called in any order. Book groups and listen groups have
 * parallel methods for loading, renaming and dissolving, and the caller picks the variant. Two
 * kinds of request have their own failure callbacks instead of a toast: chapter downloads report
 * through onDownloadProgress and batch subscriptions through onSubscribeFailed.
 */
package com.galtavia.ireader.shelf.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.common.util.FormatUtils;
import com.galtavia.ireader.home.server.entity.Shell;
import com.galtavia.ireader.listen.server.ListenServer;
import com.galtavia.ireader.shelf.mvp.contract.GroupContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.manager.TokenManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The requests of one shelf group's page. A failed page shows the empty state; a failed action
 * shows the server's message.
 */
public class GroupPresenter extends BasePresenter<GroupContract.View> {

    /**
     * Page size of the single group request loadGroups makes. Only page 1 is asked for, so the
     * dialog gets at most what that one page holds.
     */
    private static final int GROUP_PAGE_SIZE = 100;

    public GroupPresenter(GroupContract.View view) {
        super(view);
    }

    /**
     * Asks UserServer for one page of the group's books. The page number is passed straight
     * through, so the view tracks which page to ask for next.
     */
    public void loadShells(int groupId, int page) {
        UserServer server = UserServer.get();
        addDisposable(server.api().getGroup(groupId, page).compose(server.applyScheduler())
                .subscribe(result -> getView().onShellsLoaded(result), error -> getView().onLoadError()));
    }

    /**
     * ListenServer takes the page before the group id, the reverse of getGroup. The third
     * argument, which ShellPresenter passes as sortField, is an empty string here.
     */
    public void loadListenShells(int groupId, int page) {
        ListenServer server = ListenServer.get();
        addDisposable(server.api().getListenShell(page, groupId, "").compose(server.applyScheduler())
                .subscribe(result -> getView().onListenShellsLoaded(result), error -> getView().onLoadError()));
    }

    /**
     * The user server takes the group id as a String, so it is converted first. On success the
     * title shown is the name that was sent, not a value read from the reply.
     */
    public void renameGroup(int groupId, String name) {
        UserServer server = UserServer.get();
        addDisposable(server.api().updateGroup(String.valueOf(groupId), name).compose(server.applyScheduler())
                .subscribe(result -> getView().showTitle(name), this::onActionError));
    }

    /**
     * Same as renameGroup but for a listen group; this server takes the id as an int.
     */
    public void renameListenGroup(int groupId, String name) {
        ListenServer server = ListenServer.get();
        addDisposable(server.api().updateListenGroup(groupId, name).compose(server.applyScheduler())
                .subscribe(result -> getView().showTitle(name), this::onActionError));
    }

    /**
     * On success the view is told to close after a delay rather than load the group again.
     */
    public void dissolveGroup(int groupId) {
        UserServer server = UserServer.get();
        addDisposable(server.api().deleteGroup(String.valueOf(groupId)).compose(server.applyScheduler())
                .subscribe(result -> getView().closeAfterDelay(), this::onActionError));
    }

    /**
     * The listen-group version of dissolveGroup; the id stays an int.
     */
    public void dissolveListenGroup(int groupId) {
        ListenServer server = ListenServer.get();
        addDisposable(server.api().delListenGroup(groupId).compose(server.applyScheduler())
                .subscribe(result -> getView().closeAfterDelay(), this::onActionError));
    }

    /**
     * Fetches the groups for one book's move dialog, and the shell is carried through unchanged so
     * the dialog knows which book it is for. Null data becomes an empty list, so showGroupDialog
     * never gets null.
     */
    public void loadGroups(Shell shell) {
        UserServer server = UserServer.get();
        addDisposable(server.api().shellGroup(1, GROUP_PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().showGroupDialog(shell,
                        result.getData() == null ? new ArrayList<>() : result.getData()), this::onActionError));
    }

    /**
     * The new group is handed to onGroupAdded; the group list is not fetched again here.
     */
    public void createGroup(String name) {
        UserServer server = UserServer.get();
        addDisposable(server.api().createGroup(name).compose(server.applyScheduler())
                .subscribe(group -> getView().onGroupAdded(group), this::onActionError));
    }

    /** Moving a book out of this group leaves the group's list shorter: it loads again. */
    public void moveToGroup(String collIds, int groupId) {
        UserServer server = UserServer.get();
        addDisposable(server.api().moveGroup(collIds, groupId).compose(server.applyScheduler())
                .subscribe(result -> getView().onRetry(), this::onActionError));
    }

    /**
     * The coll id is sent as a String, the form deleteShell takes. On success the view gets
     * onRetry instead of having one row removed.
     */
    public void delete(int userId, int collId, int position) {
        UserServer server = UserServer.get();
        addDisposable(server.api().deleteShell(userId, String.valueOf(collId)).compose(server.applyScheduler())
                .subscribe(result -> getView().onRetry(), this::onActionError));
    }

    /** The chapters for the download dialog. */
    public void loadChapters(int novelId, int isPopup, Shell shell) {
        // The directory is asked for in "asc" order and flattened by chapters() before the dialog
        // sees it. novelId, isPopup and shell pass through unchanged.
        BookServer server = BookServer.get();
        addDisposable(server.api().getDirectory(novelId, "asc").compose(server.applyScheduler())
                .subscribe(volumes -> getView().showDownloadDialog(chapters(volumes), novelId, isPopup, shell),
                        this::onActionError));
    }

    /** The directory, to read from its first chapter (isRead) or to pick chapters to subscribe. */
    public void loadShellChapter(int novelId, int userId, int isPopup, int autoSubscribe, Shell shell, boolean isRead) {
        BookServer server = BookServer.get();
        // Unlike loadChapters, the volumes go to the view without flattening, together with the
        // caller's values.
        addDisposable(server.api().getDirectory(novelId, "asc").compose(server.applyScheduler())
                .subscribe(volumes -> getView().onChaptersLoaded(volumes, novelId, isPopup, autoSubscribe, shell, isRead),
                        this::onActionError));
    }

    /**
     * Concatenates the volumes' chapter lists in the order received and skips any volume whose
     * list is null. For example, volumes holding 3 chapters, null and 2 chapters give a list of 5.
     */
    private static List<Chapter> chapters(List<DirectoryBean> volumes) {
        List<Chapter> chapters = new ArrayList<>();
        for (DirectoryBean volume : volumes) {
            if (volume.getChapter_list() != null) {
                chapters.addAll(volume.getChapter_list());
            }
        }
        return chapters;
    }

    public void downloadChapter(int chapterId, int novelId, int volumeId, boolean isPay, int index) {
        BookServer server = BookServer.get();
        // The user id comes from TokenManager, not from a parameter. Success and failure both
        // report index to onDownloadProgress, so a failed chapter is counted by the view rather
        // than shown as a toast.
        addDisposable(server.api().readChapter(TokenManager.getInstance().getUserId(), chapterId, novelId, 0, volumeId, 0, 1)
                .compose(server.applyScheduler())
                .subscribe(content -> getView().onDownloadProgress(index, true),
                        error -> getView().onDownloadProgress(index, false)));
    }

    public void subscribeChapters(int userId, int authorId, List<Integer> chapterIds) {
        BookServer server = BookServer.get();
        // The chapter ids go through FormatUtils.formatList into the form batchSubscribe takes. A
        // failure calls onSubscribeFailed without the error's message.
        addDisposable(server.api().batchSubscribe(userId, authorId, FormatUtils.formatList(chapterIds))
                .compose(server.applyScheduler())
                .subscribe(result -> getView().onSubscribeSuccess(), error -> getView().onSubscribeFailed()));
    }

    public void setTop(int userId, int collId, int top, int position) {
        UserServer server = UserServer.get();
        // On success the view gets back the top value that was sent and the row's position, not
        // values read from the reply.
        addDisposable(server.api().setBookTop(userId, collId, top).compose(server.applyScheduler())
                .subscribe(result -> getView().onShellTopChanged(top, position), this::onActionError));
    }

    public void setAutoUpdate(int collId, int push) {
        UserServer server = UserServer.get();
        // The push value that was sent is echoed to onPushChanged on success.
        addDisposable(server.api().shellPush(collId, push).compose(server.applyScheduler())
                .subscribe(result -> getView().onPushChanged(push), this::onActionError));
    }

    /** Turns the book's automatic subscription to the other state than current (0 off, 1 on). */
    public void setAutoSubscribe(String novelId, int current) {
        // Any current value other than 1 counts as off. For example, current 1 sends 0, while
        // current 0 or 2 sends 1. The value sent is what onAutoUpdateChanged receives.
        int next = current == 1 ? 0 : 1;
        BookServer server = BookServer.get();
        addDisposable(server.api().changeNovelAutoSubcribe(novelId, next).compose(server.applyScheduler())
                .subscribe(result -> getView().onAutoUpdateChanged(next), this::onActionError));
    }

    /** isPopup 0 subscribes new chapters silently (no popup), 1 asks again. */
    public void setNoInterruptSubscribe(String novelId, int isPopup, int position) {
        BookServer server = BookServer.get();
        // The view gets a boolean with the row's position: isPopup 0 gives true, and any other
        // value gives false.
        addDisposable(server.api().autoSubscribe(novelId, isPopup).compose(server.applyScheduler())
                .subscribe(result -> getView().onAutoSubscribeChanged(isPopup == 0, position), this::onActionError));
    }

    public void sendGift(int userId, int novelId, int number, int propsType, String remark) {
        BookServer server = BookServer.get();
        // Success reports through onGiftSuccess and carries no data from the reply.
        addDisposable(server.api().sendGift(userId, novelId, number, propsType, remark).compose(server.applyScheduler())
                .subscribe(result -> getView().onGiftSuccess(), this::onActionError));
    }

    public void sendRecTicket(int userId, int novelId, int number) {
        BookServer server = BookServer.get();
        // Success reports through onRecommendTicketSuccess.
        addDisposable(server.api().sendRec(userId, novelId, number).compose(server.applyScheduler())
                .subscribe(result -> getView().onRecommendTicketSuccess(), this::onActionError));
    }

    public void sendMonthTicket(int userId, int novelId, int number) {
        BookServer server = BookServer.get();
        // Success reports through onMonthTicketSuccess.
        addDisposable(server.api().sendMonth(userId, novelId, number).compose(server.applyScheduler())
                .subscribe(result -> getView().onMonthTicketSuccess(), this::onActionError));
    }

    public void sendUrge(int userId, int novelId, int urgeType) {
        BookServer server = BookServer.get();
        // sendHurry's success reports through onGiftTicketSuccess.
        addDisposable(server.api().sendHurry(userId, novelId, urgeType).compose(server.applyScheduler())
                .subscribe(result -> getView().onGiftTicketSuccess(), this::onActionError));
    }

    public void sendReward(int userId, int novelId, int rewardType) {
        BookServer server = BookServer.get();
        // The reward goes out through sendCoin with rewardType, and success reports through
        // onRewardSuccess.
        addDisposable(server.api().sendCoin(userId, novelId, rewardType).compose(server.applyScheduler())
                .subscribe(result -> getView().onRewardSuccess(), this::onActionError));
    }

    /**
     * The shared failure path of the menu actions. Throwable.getMessage may be null, and it is
     * passed on as it is.
     */
    private void onActionError(Throwable error) {
        getView().showToast(error.getMessage());
    }
}
