package com.galtavia.ireader.user.mvp.contract;

import com.galtavia.ireader.community.server.entity.forum.ForumUserInfo;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;

/**
 * A user's or an author's homepage: the profile card with following, and the tabs of their shelf,
 * book lists and column articles.
 */
public interface HomepageContract {

    interface View extends com.galtavia.libbase.mvp.contract.IView {
        void showUser(ForumUserInfo user);

        void onFollowChanged(boolean follow);

        void showMessage(String msg);
    }

    /** A tab's page of items, or that it has none. */
    interface PageView<T> extends com.galtavia.libbase.mvp.view.IView {
        void showPage(PageResult<T> page);

        void showEmpty();
    }

    interface ShellView extends PageView<BookPoster> {
    }

    interface ListView extends PageView<BookList> {
    }

    interface ColumnView extends PageView<ColumnPage> {
    }
}
