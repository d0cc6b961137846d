package com.galtavia.ireader.common.mvp.contract;

import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.mvp.contract.IView;

import java.util.ArrayList;
import java.util.List;

/**
 * A book's detail page: the book, its directory, books like it, the book lists that hold it, and
 * the answers to liking a comment, shelving, the subscribe switches, rewards, gifts and tickets.
 */
public interface NovelDetailContract {

    interface View extends IView {
        void showDetail(BookDetail bookDetail);

        /** The book could not be had. */
        void showStateEmpty();

        void showMessage(String message);

        void showDirectory(ArrayList<DirectoryBean> directoryBeans);

        void showAlikeBooks(List<BookPoster> bookPosters);

        void hideAlike();

        void showRecommendBooks(List<BookPoster> bookPosters);

        void hideRecommend();

        void showBookLists(List<BookList> lists);

        void onCommentLiked(int position, boolean isLike);

        void onShelfAdded();

        void onAutoSubscribeChanged(int status);

        void onSubscribeChanged(boolean isOpen);

        void showRewardSuccess();

        void showGiftSuccess();

        void showMonthTicketSuccess();

        void showRecommendTicketSuccess();

        void showHurrySent();
    }
}
