/*
 * Feeds the batch-manage screens: pages of rows to pick from, the groups a pick can go to, and the
 * requests that move or delete the picked rows. Each book or listen variant builds its request
 * against UserServer or ListenServer. It then hands that request to one of three shared helpers,
 * loadPage, loadGroups or done. This way each kind of answer reaches the view the same way,
 * whichever server sent it. Every move or delete ends in reloadData on success.
 */
package com.galtavia.ireader.shelf.mvp.presenter;

import com.galtavia.ireader.home.server.entity.Group;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.listen.server.ListenServer;
import com.galtavia.ireader.shelf.mvp.contract.ShellManageContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.manager.TokenManager;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * The requests of the batch-manage pages: one group's rows (or the whole shelf's), the groups to
 * move into, and the move or delete of the picked rows.
 */
public class ShellManagePresenter extends BasePresenter<ShellManageContract.View2> {

    /**
     * Page size of the single page of groups that loadGroups and loadListenGroups ask for; only
     * page 1 is requested.
     */
    private static final int GROUP_PAGE_SIZE = 100;
    /** The shelf's order by update time. */
    private static final int ORDER_BY_UPDATE = 1;

    public ShellManagePresenter(ShellManageContract.View2 view) {
        super(view);
    }

    public void loadGroupBooks(int groupId, int page) {
        UserServer server = UserServer.get();
        // The load methods only build their requests and loadPage subscribes them. Book, listen
        // and whole-shelf pages therefore all land in onPageLoaded or onLoadFailed.
        loadPage(server.api().getGroup(groupId, page).compose(server.applyScheduler()));
    }

    public void loadListenGroupBooks(int groupId, int page) {
        ListenServer server = ListenServer.get();
        // ListenServer takes the page before the group id, and the third argument is passed as an
        // empty string.
        loadPage(server.api().getListenShell(page, groupId, "").compose(server.applyScheduler()));
    }

    /** A page of the whole shelf, groups included as rows. */
    public void loadShellBooks(int page) {
        UserServer server = UserServer.get();
        // The whole shelf is read for the user id held by TokenManager, in ORDER_BY_UPDATE order.
        loadPage(server.api().getShell(TokenManager.getInstance().getUserId(), ORDER_BY_UPDATE, page)
                .compose(server.applyScheduler()));
    }

    /**
     * The wildcard type lets pages of Shell, ListenShell or other rows share this one path. The
     * view receives a raw PageResult and must know which kind it asked for.
     */
    private void loadPage(Observable<? extends PageResult<?>> request) {
        addDisposable(request.subscribe(page -> getView().onPageLoaded(page), error -> getView().onLoadFailed()));
    }

    public void loadGroups() {
        UserServer server = UserServer.get();
        loadGroups(server.api().shellGroup(1, GROUP_PAGE_SIZE).compose(server.applyScheduler()));
    }

    public void loadListenGroups() {
        ListenServer server = ListenServer.get();
        loadGroups(server.api().listenShellGroup(1, GROUP_PAGE_SIZE).compose(server.applyScheduler()));
    }

    private void loadGroups(Observable<PageResult<Group>> request) {
        // Null data becomes an empty list, so showGroups never gets null.
        addDisposable(request.subscribe(page -> getView().showGroups(page.getData() == null ? new ArrayList<>() : page.getData()),
                error -> {
                    // A failed group load calls onOperationDone first and then shows the error's
                    // message. The success path calls neither.
                    getView().onOperationDone();
                    getView().showMessage(error.getMessage());
                }));
    }

    public void createGroup(String name) {
        UserServer server = UserServer.get();
        addDisposable(server.api().createGroup(name).compose(server.applyScheduler())
                .subscribe(group -> getView().addGroup(group), this::onActionError));
    }

    public void createListenGroup(String name) {
        ListenServer server = ListenServer.get();
        addDisposable(server.api().createListenGroup(name).compose(server.applyScheduler())
                .subscribe(group -> getView().addGroup(group), this::onActionError));
    }

    public void moveBooks(String ids, int groupId) {
        UserServer server = UserServer.get();
        // Book rows move through moveGroup, and ids is sent as the one string given.
        done(server.api().moveGroup(ids, groupId).compose(server.applyScheduler()));
    }

    public void moveListenBooks(String ids, int groupId) {
        ListenServer server = ListenServer.get();
        // Listen rows move through addListenGroup instead of moveGroup; both requests end in
        // done().
        done(server.api().addListenGroup(ids, groupId).compose(server.applyScheduler()));
    }

    public void delete(int userId, String ids) {
        UserServer server = UserServer.get();
        // ids goes to deleteShell as given, as one string for the picked rows.
        done(server.api().deleteShell(userId, ids).compose(server.applyScheduler()));
    }

    public void deleteListenBooks(String ids) {
        ListenServer server = ListenServer.get();
        // Listen rows are deleted through removeListenShelf, which takes no user id.
        done(server.api().removeListenShelf(ids).compose(server.applyScheduler()));
    }

    private void done(Observable<String> request) {
        // The shared end of moves and deletes. Success calls reloadData and failure shows the
        // message; the String reply itself is not read.
        addDisposable(request.subscribe(result -> getView().reloadData(), this::onActionError));
    }

    private void onActionError(Throwable error) {
        // Used by the group creation methods and by done(). Unlike a failed group load, it does
        // not call onOperationDone.
        getView().showMessage(error.getMessage());
    }
}
