package com.galtavia.ireader.reader.mvp.contract;

import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.mvp.contract.IView;

import java.util.ArrayList;
import java.util.List;

/**
 * The older book detail (BookDetailActivity): the book, its catalogue, the books like it, liking
 * comments, the shelf, subscribing and the tickets, rewards, gifts and urges.
 */
public interface BookDetailContract {

    interface BookDetailView extends IView {
        void showBookDetail(BookDetail book);

        void setDirectories(ArrayList<DirectoryBean> directoryBeans);

        /** Books of the book's own kind. */
        void showAlikeList(List<BookPoster> list);

        void hideAlikeSection();

        /** Books recommended whatever the kind. */
        void showRecommendList(List<BookPoster> list);

        void hideRecommendSection();

        void showBookLists(List<BookList> bookLists);

        void onCommentLiked(int position);

        void onAddShelfSuccess();

        void onAutoSubscribeChanged(int changeNovelAutoSubcribe);

        void onSubscribeChanged(boolean subscribe);

        void onRewardSuccess();

        void onGiftSuccess();

        void onMonthTicketSuccess();

        void onRecommendSuccess();

        void onHurrySuccess();

        void showToast(String msg);

        void showLoading();
    }
}
