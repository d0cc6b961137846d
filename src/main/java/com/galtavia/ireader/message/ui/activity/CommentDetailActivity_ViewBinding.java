/*
 * Connects the activity to its views. The constructor assigns the list, state view and refresh
 * layout fields from the root view and their ids, then attaches click listeners to the comment and
 * reply views. unbind later removes all of it, and unbinding twice throws.
 */
package com.galtavia.ireader.message.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class CommentDetailActivity_ViewBinding implements Unbinder {
    private CommentDetailActivity target;

    private View commentView;
    private View replyView;

    @UiThread
    public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // or the required views are not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
        this.target = target;

        target.rvList = Utils.f(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.f(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.f(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        commentView = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
        // Both click views pass the clicked view to the same onViewClicked, so any per-button
        // behavior has to come from that argument.
        commentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        replyView = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_reply, "method 'onViewClicked'");
        replyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;

        // Detaching the listener drops the anonymous class that captured the activity, so the view
        // no longer keeps the activity reachable.
        commentView.setOnClickListener(null);
        commentView = null;

        replyView.setOnClickListener(null);
        replyView = null;
    }
}
