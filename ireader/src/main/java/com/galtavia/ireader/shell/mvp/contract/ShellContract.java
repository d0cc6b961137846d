package com.galtavia.ireader.shell.mvp.contract;

import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.home.server.entity.BannerBean;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.Group;
import com.galtavia.ireader.home.server.entity.ListenShell;
import com.galtavia.ireader.home.server.entity.Shell;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * The shelf: its pages of books or listens, the recommended book above them, and the answers to
 * the per-book menu.
 */
public interface ShellContract {

    interface ShellView2 extends IView {
        void onShellPage(PageResult<Shell> page);

        void onListenShellPage(PageResult<ListenShell> page);

        /** The first page came back empty: nothing on the shelf. */
        void onEmptyResult();

        /** The server could not be reached: show what was kept from the last visit. */
        void loadLocalShells();

        void setBanners(List<BannerBean> banners);

        void setPosterItem(BookPoster bookPoster);

        void finishRefresh();

        void finishRefreshOnError();

        void refreshData();

        void removeItem(int position);

        void onSetTopResult(int result, int position);

        void onPushResult(int result);

        void onAutoSubscribeSet(int result);

        void onAutoSubscribeResult(boolean isChecked, int position);

        void showGroupDialog(Shell shell, List<Group> groups);

        void addGroup(Group group);

        void showChapters(List<Chapter> chapters, int poster_id, int shop, Shell shell, boolean toRead);

        void showDownloadDialog(List<Chapter> chapters, int poster_id, int openBuy, Shell shell);

        void onDownloadProgress(int position, boolean isSuccess);

        void onSubscribeSuccess();

        void onSubscribeFail();

        void onDonateSuccess();

        void onSendTicketSuccess();

        void onRecommendSuccess();

        void onUrgeSuccess();

        void onSendGiftSuccess();

        void showToast(String toast);
    }
}
