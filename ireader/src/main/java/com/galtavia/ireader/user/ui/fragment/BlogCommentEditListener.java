package com.galtavia.ireader.user.ui.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.community.component.CommentColumnDialog;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.user.server.entity.ReplyListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Saves the edit of one of the user's replies on a forum thread from the comment box
 * (forum/thread/reply with the reply's id), keeps the new text in the row and tells onEdited; a
 * failure shows the server's message.
 */
public class BlogCommentEditListener implements CommentColumnDialog.OnCommentInputListener {
    private final ReplyListBean item;
    private final Function1<Object, Unit> onEdited;

    public BlogCommentEditListener(ReplyListBean item, Function1<Object, Unit> onEdited) {
        this.item = item;
        this.onEdited = onEdited;
    }

    @SuppressWarnings("CheckResult")
    @Override
    public void onCommentSubmit(String content, String picUrl, int post_id, int index, int comment_id) {
        CommunityServer server = CommunityServer.get();
        server.api().addBlogComment(item.getId(), item.getThread() == null ? 0 : item.getThread().getId(), content,
                        item.getComment_post_id(), picUrl == null ? "" : picUrl)
                .compose(server.applyScheduler())
                .subscribe(result -> {
                    item.setContent(content);
                    onEdited.invoke(result);
                }, error -> ToastUtils.showShort(error.getMessage()));
    }

    @Override
    public void onPictureClick() {
    }
}
