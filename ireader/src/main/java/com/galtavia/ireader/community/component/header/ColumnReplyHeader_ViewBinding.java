/*
 * Connects a ColumnReplyHeader to its layout. Each annotated field receives the view with its id,
 * and the like area and option icon get debounced click listeners that call the header's onClick.
 * The two views given listeners are kept so unbind() can detach them. unbind() then nulls every
 * field and can run only once.
 */
package com.galtavia.ireader.community.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.widget.ModeImageView;

public class ColumnReplyHeader_ViewBinding implements Unbinder {
    private ColumnReplyHeader target;

    /**
     * Kept only so unbind() can remove the listeners from these views.
     */
    private View likeView;
    private View optionView;

    @UiThread
    public ColumnReplyHeader_ViewBinding(ColumnReplyHeader target) {
        this(target, target);
    }

    @UiThread
    public ColumnReplyHeader_ViewBinding(final ColumnReplyHeader target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
        target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
        target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
        target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
        // ll_like is both a bound field and a click source, so it is found once, cast for the
        // field, and then given the listener.
        View view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onClick'");
        target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
        likeView = view;
        // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread
        // posts a reset, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_option has no field in the header, so only its listener is bound.
        view = Utils.findRequiredView(source, R.id.iv_option, "method 'onClick'");
        optionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ColumnReplyHeader target = this.target;
        // A null target means unbind() already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.levelView = null;
        target.tvOwner = null;
        target.tvComment = null;
        target.ivCommentExtra = null;
        target.tvTime = null;
        target.tvLikeNum = null;
        target.ivLike = null;
        target.rlAuthor = null;
        target.ivOfficial = null;
        target.llLike = null;

        // Removing the listeners means later taps no longer call into the unbound header.
        likeView.setOnClickListener(null);
        likeView = null;
        optionView.setOnClickListener(null);
        optionView = null;
    }
}
