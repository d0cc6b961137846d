package com.galtavia.ireader.home.server.contract;

import com.galtavia.ireader.home.server.entity.AppIndexBean;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * A recommend page for one readership (1 男频, 2 女频): its index, then the rows loaded apart
 * (a rank, the rookies) and those changed on request (the likes, an AI pick).
 */
public interface UpListContract {

    interface View extends IView {
        void showIndex(AppIndexBean index);

        void showError(String message);

        /** The books of rank board index (0 hot, 1 month tickets, 2 rewards, 3 updates). */
        void showRank(int index, List<BookPoster> books);

        void showRookies(List<BookPoster> books);

        void showLikes(List<AppIndexBean.Like> likes);

        void showAiPick(BookPoster book);
    }
}
