/*
 * The callbacks GroupPresenter makes into one shelf group's screen. Book pages arrive as
 * PageResult<Shell> and listen pages as PageResult<ListenShell>, and a failed page of either kind
 * arrives as onLoadError. Most other methods answer one menu action on success. Several of them
 * carry back values the presenter sent, such as the new top or push value and the position of the
 * row. Failed actions arrive as showToast.
 */
package com.galtavia.ireader.shelf.mvp.contract;

import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.home.server.entity.Group;
import com.galtavia.ireader.home.server.entity.ListenShell;
import com.galtavia.ireader.home.server.entity.Shell;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

import java.util.ArrayList;
import java.util.List;

/**
 * One shelf group: its pages of books or listens, renaming and dissolving it, and the answers to
 * the per-book menu of its rows.
 */
public interface GroupContract {

    interface View extends IView {
        void onShellsLoaded(PageResult<Shell> result);

        void onListenShellsLoaded(PageResult<ListenShell> result);

        void onLoadError();

        /**
         * GroupPresenter calls this when a move or delete succeeds, not only after a failed load.
         */
        void onRetry();

        void showTitle(String name);

        void closeAfterDelay();

        void scrollToPosition(int index);

        void showGroupDialog(Shell shell, List<Group> groups);

        void onGroupAdded(Group group);

        void onChaptersLoaded(ArrayList<DirectoryBean> volumes, int novelId, int isPopup, int subscribe, Shell shell, boolean isRead);

        void showDownloadDialog(List<Chapter> chapters, int novelId, int isPopup, Shell shell);

        /**
         * Called once for each chapter of a download batch, with that chapter's index and whether
         * its request succeeded.
         */
        void onDownloadProgress(int position, boolean success);

        void onSubscribeSuccess();

        void onSubscribeFailed();

        void onShellTopChanged(int isTop, int index);

        void onPushChanged(int push);

        void onAutoUpdateChanged(int autoSubscribe);

        void onAutoSubscribeChanged(boolean enable, int index);

        void onRecommendTicketSuccess();

        void onMonthTicketSuccess();

        void onRewardSuccess();

        void onGiftSuccess();

        void onGiftTicketSuccess();

        void showToast(String msg);
    }
}
