package com.galtavia.ireader.common.mvp.contract;

import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.home.server.entity.base.BasePageResult;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * A tab of a book's (or a listen's) comments: a page of them, a comment written, a like.
 */
public interface CommentContract {

    interface CommentContractView extends IView {
        void showComments(BasePageResult data);

        void addNewComment(NovelComment comment);

        void addNewReply(Post<List<String>> commentReply);

        void onCommentSuccess();

        void updateLikeState(int position, boolean like);

        void showToast(String msg);
    }
}
