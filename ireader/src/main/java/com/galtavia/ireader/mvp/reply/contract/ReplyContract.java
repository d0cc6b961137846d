package com.galtavia.ireader.mvp.reply.contract;

import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.book.server.entity.NovelReply;
import com.galtavia.ireader.home.server.entity.base.PageListenReplyResult;
import com.galtavia.ireader.home.server.entity.base.PageReplyResult;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.user.server.entity.NovelData;
import com.galtavia.libbase.mvp.contract.IView;

import java.util.List;

/**
 * The replies under a book's comment (or a listen's post): pages of them, a reply or an edit of
 * the comment sent, a like, and the book above the thread.
 */
public interface ReplyContract {

    interface ReplyListView extends IView {
        void onRepliesLoaded(PageReplyResult<NovelReply> replyList);

        void onListenRepliesLoaded(PageListenReplyResult<Post<List<String>>> replyList);

        void onNovelDataRefreshed(NovelData novelData);

        void showNovelData(NovelData novelData);

        void onCommentAdded(NovelComment novelComment);

        void onReplyAdded(NovelReply novelReply);

        void onPostCommented(Post post);

        void onLikeChanged(int position, boolean like);

        void showError(String err);
    }
}
