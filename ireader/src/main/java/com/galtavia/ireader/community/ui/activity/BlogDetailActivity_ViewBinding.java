/*
 * Binds the views of a BlogDetailActivity layout to its fields and forwards clicks on nine views
 * to the activity's single onClick: the follow button, tv_comment, iv_comment, iv_like, iv_star,
 * tv_comment_num, tv_latest, tv_early and tv_hot. unbind reverses this. Every lookup is required,
 * so the constructor throws with the field's name if the content view lacks one of these ids.
 * tv_latest, tv_early and tv_hot have no field of their own; they are reached only through the
 * buttons list and the listener fields here. unbind works once per instance.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.FollowButton;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class BlogDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind nulls it, which makes any later unbind throw.
     */
    private BlogDetailActivity target;
    /**
     * These nine views are kept so that unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View viewBarFollow;
    private View viewTvComment;
    private View viewIvComment;
    private View viewIvLike;
    private View viewIvStar;
    private View viewTvCommentNum;
    private View viewTvLatest;
    private View viewTvEarly;
    private View viewTvHot;

    @UiThread
    public BlogDetailActivity_ViewBinding(BlogDetailActivity target) {
        // Uses the decor view so the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlogDetailActivity_ViewBinding(final BlogDetailActivity target, View source) {
        this.target = target;

        // Ids come from two R classes. mFreshView, tv_comment, rvList, tv_latest and barView use
        // com.galtavia.R, and the rest use the imported R.
        target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
        target.barView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.barView, "field 'barView'", BarView.class);
        target.barHead = Utils.findRequiredViewAsType(source, R.id.bar_head, "field 'barHead'", HeaderView.class);
        // Lookup and cast are split so the plain View can be kept for the listener, while the cast
        // checks that bar_follow really is a FollowButton.
        View view = Utils.findRequiredView(source, R.id.bar_follow, "field 'barFollow' and method 'onClick'");
        target.barFollow = Utils.castView(view, R.id.bar_follow, "field 'barFollow'", FollowButton.class);
        viewBarFollow = view;
        // The debouncing listener lets only one click through until the main thread re-enables it,
        // so a double tap on follow reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        view = Utils.findRequiredView(source, com.galtavia.R.id.tv_comment, "field 'tvComment' and method 'onClick'");
        target.tvComment = Utils.castView(view, com.galtavia.R.id.tv_comment, "field 'tvComment'", TextView.class);
        viewTvComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onClick'");
        target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ModeImageView.class);
        viewIvComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onClick'");
        target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
        viewIvLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_star, "field 'ivStar' and method 'onClick'");
        target.ivStar = Utils.castView(view, R.id.iv_star, "field 'ivStar'", ModeImageView.class);
        viewIvStar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum' and method 'onClick'");
        target.tvCommentNum = Utils.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        viewTvCommentNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvLikeNum and rvList, like rlTool, barHead and rlBar above, are bound without click
        // handling.
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        // There is no field for tv_latest, so the description names only the method, and that is
        // what an error for a missing id will report.
        view = Utils.findRequiredView(source, com.galtavia.R.id.tv_latest, "method 'onClick'");
        viewTvLatest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_early, "method 'onClick'");
        viewTvEarly = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hot, "method 'onClick'");
        viewTvHot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each view is looked up again by id, so buttons holds the same three objects whose
        // listeners were set above, in the order tv_latest, tv_early, tv_hot. Each lookup is
        // required, so none is null and the filter keeps all three.
        target.buttons = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_latest, "field 'buttons'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_early, "field 'buttons'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'buttons'", TextView.class));
    }

    /**
     * Nulls the activity's fields, including the buttons list, then removes every listener set in
     * the constructor. That also drops the handlers' captured reference to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        BlogDetailActivity target = this.target;
        // Rejects a second call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlTool = null;
        target.barView = null;
        target.barHead = null;
        target.barFollow = null;
        target.rlBar = null;
        target.mFreshView = null;
        target.tvComment = null;
        target.ivComment = null;
        target.ivLike = null;
        target.ivStar = null;
        target.tvCommentNum = null;
        target.tvLikeNum = null;
        target.rvList = null;
        target.buttons = null;

        viewBarFollow.setOnClickListener(null);
        viewBarFollow = null;
        viewTvComment.setOnClickListener(null);
        viewTvComment = null;
        viewIvComment.setOnClickListener(null);
        viewIvComment = null;
        viewIvLike.setOnClickListener(null);
        viewIvLike = null;
        viewIvStar.setOnClickListener(null);
        viewIvStar = null;
        viewTvCommentNum.setOnClickListener(null);
        viewTvCommentNum = null;
        // The three views in the buttons list lose their listeners here through the fields kept
        // for them, since the list itself was already nulled above.
        viewTvLatest.setOnClickListener(null);
        viewTvLatest = null;
        viewTvEarly.setOnClickListener(null);
        viewTvEarly = null;
        viewTvHot.setOnClickListener(null);
        viewTvHot = null;
    }
}
