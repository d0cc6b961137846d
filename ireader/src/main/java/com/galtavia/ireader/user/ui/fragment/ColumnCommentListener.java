package com.galtavia.ireader.user.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.CommentColumnDialog;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.user.server.entity.ReleaseListBean;
import com.galtavia.ireader.user.ui.adatper.ReleaseListAdapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Saves the edit of one of the user's forum replies from the comment box (forum/thread/reply with
 * the reply's id), then shows the new text and picture in the row of the "my posts" list and
 * closes the box; a failure shows the server's message.
 */
public class ColumnCommentListener implements CommentColumnDialog.OnCommentInputListener {
    private final ReleaseListBean item;
    private final MyPostListFragment fragment;
    private final int position;

    public ColumnCommentListener(ReleaseListBean item, MyPostListFragment fragment, int position) {
        this.item = item;
        this.fragment = fragment;
        this.position = position;
    }

    @SuppressWarnings("CheckResult")
    @Override
    public void onCommentSubmit(String content, String picUrl, int post_id, int index, int comment_id) {
        CommunityServer server = CommunityServer.get();
        server.api().addBlogComment(item.getOption().getId(), item.getOption().getThreadId(), content,
                        item.getOption().getReplyPostId(), picUrl == null ? "" : picUrl)
                .compose(server.applyScheduler())
                .subscribe(result -> {
                    item.setContent(content);
                    item.setImg(picUrl == null || picUrl.isEmpty() ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(picUrl)));
                    if (fragment.getView() != null) {
                        RecyclerView list = fragment.getView().findViewById(R.id.rvList);
                        ((ReleaseListAdapter) list.getAdapter()).setData(position, item);
                    }
                    if (fragment.getCommentBlogDialog() != null) {
                        fragment.getCommentBlogDialog().dismiss();
                    }
                }, error -> ToastUtils.showShort(error.getMessage()));
    }

    @Override
    public void onPictureClick() {
    }
}
