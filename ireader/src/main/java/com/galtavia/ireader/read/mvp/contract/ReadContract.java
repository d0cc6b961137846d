package com.galtavia.ireader.read.mvp.contract;

import com.galtavia.ireader.book.server.entity.BookContent;
import com.galtavia.ireader.book.server.entity.BookMark;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.book.server.entity.InterMark;
import com.galtavia.ireader.book.server.entity.Segment;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.home.server.entity.base.PageChapterReplyResult;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;

import java.util.List;

/**
 * The reader: the book's directory and chapter texts, the paragraph and chapter comments, the
 * bookmarks, and the answers to buying, subscribing and the gifts sent from the reader.
 */
public interface ReadContract {

    interface ReadView extends IView {
        /** The book's directory came; showPage opens the current chapter of it. */
        void showDirectory(List<DirectoryBean> directoryBeans, boolean showPage);

        /** The directory could not be had from the server: show the one kept from the last visit. */
        void loadDirectoryFromDb();

        /** A chapter's text came, for the page the reader asked it for; null when it could not be had. */
        void onChapterContent(Chapter chapter, BookContent content, int page);

        /** The chapter shown was asked for cut (1, not bought) or whole. */
        void updateChargeVisibility(int isCut);

        void onSegmentsLoaded(List<Segment> segments, boolean isScroll, int chapter_id);

        void onMarksLoaded(List<InterMark> interMarks, boolean is_scroll_up, int chapter_id);

        void onSegmentComments(PageResult<SegmentComment> segmentComments);

        void onSegmentCommentSelected(SegmentComment segmentComment, int position, boolean showDialog);

        void onSegmentLikeChanged(int segment_id, boolean like);

        void onChapterReplies(PageChapterReplyResult<ChapterComment> result);

        void onChapterComment(ChapterComment chapterComment);

        void onChapterLikeChanged(int position, boolean isLike);

        void onBookMarks(List<BookMark> bookMarks);

        void onBookMarkAdded(BookMark bookMark);

        void onBookMarksCleared();

        void onSubscribeSuccess();

        void onSubscribeFailed();

        /** Buying without the popup (auto-buy on reading) was switched. */
        void onSubscribeChanged(boolean subcribed);

        /** Auto-subscribing new chapters was switched: 1 on. */
        void onAutoSubscribeChanged(int autoSubscribeChanged);

        void onCollPushOn();

        void onRewardSuccess();

        void onGiftSuccess();

        void onMonthTicketSuccess();

        void onRecommendTicketSent();

        void onSendUrgeTicketSuccess();

        void onPageChanged(int index);

        void onCurrentPageChanged(int page);

        void showMessage(String message);
    }
}
