/*
 * Binds and releases the sixteen child views of one comment row for
 * ColumnCommentAdapter.ViewHolder. ButterKnife.bind(this, viewRoot) in that holder's constructor
 * locates this class by its binary name and calls the constructor, which looks up each view in the
 * row and stores it in the matching holder field. unbind() later sets every one of those fields
 * back to null.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.ireader.widget.FormatContentView;
import com.galtavia.libbase.widget.ModeImageView;

public class ColumnCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; set to null by unbind(), which is how a second unbind() call
     * is detected.
     */
    private ColumnCommentAdapter.ViewHolder target;

    @UiThread
    public ColumnCommentAdapter$ViewHolder_ViewBinding(ColumnCommentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
        target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
        target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
        // tv_comment and tv_time are taken from com.galtavia.R rather than this module's R, like
        // the matching @BindView annotations on the holder.
        target.tvComment = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_comment, "field 'tvComment'", FormatContentView.class);
        target.tvReplyFirst = Utils.findRequiredViewAsType(source, R.id.tv_reply_first, "field 'tvReplyFirst'", TextView.class);
        target.tvReplySec = Utils.findRequiredViewAsType(source, R.id.tv_reply_sec, "field 'tvReplySec'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
        target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
        target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnCommentAdapter.ViewHolder target = this.target;
        // A second call fails at once instead of clearing an already-released holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // on to the holder.
        this.target = null;

        target.ivHead = null;
        target.ivCommentExtra = null;
        target.tvName = null;
        target.tvOwner = null;
        target.levelView = null;
        target.tvComment = null;
        target.tvReplyFirst = null;
        target.tvReplySec = null;
        target.tvMore = null;
        target.llReply = null;
        target.tvTime = null;
        target.tvCommentNum = null;
        target.tvLikeNum = null;
        target.ivLike = null;
        target.rlAuthor = null;
        target.ivOfficial = null;
    }
}
