/*
 * Binds eight SuperTextView entries of a MyForumActivity layout to the activity's fields and sends
 * a click on any of them to the activity's one onClick(View) handler. The constructor finds each
 * view by id and casts it. It stores the view both on the activity and in a private field here,
 * then attaches a debouncing listener. unbind undoes this: it nulls the activity's fields, then
 * uses the private copies to remove each listener, and it may run only once.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.galtavia.ireader.R;

public class MyForumActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private MyForumActivity target;

    /**
     * This and the seven fields below keep each clickable view, so unbind can still remove its
     * listener after the activity's own fields are nulled.
     */
    private View viewPublish;

    private View viewFollow;

    private View viewFans;

    private View viewLike;

    private View viewComment;

    private View viewStar;

    private View viewBlock;

    private View viewView;

    @UiThread
    public MyForumActivity_ViewBinding(MyForumActivity target)
    {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyForumActivity_ViewBinding(final MyForumActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, with the field and method named in its message, if the id
        // is missing from the layout. The same find, cast, store and listen steps repeat for each
        // of the eight ids below.
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", SuperTextView.class);
        this.viewPublish = view;
        // DebouncingOnClickListener drops further clicks until it re-enables clicks on a later
        // main-thread pass, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the view itself, so MyForumActivity.onClick has to tell
                // the eight entries apart by the view's id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", SuperTextView.class);
        this.viewFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onClick'");
        target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", SuperTextView.class);
        this.viewFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onClick'");
        target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", SuperTextView.class);
        this.viewLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.R.id.tv_comment, "field 'tvComment' and method 'onClick'");
        target.tvComment = Utils.castView(view, com.galtavia.R.id.tv_comment, "field 'tvComment'", SuperTextView.class);
        this.viewComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_star, "field 'tvStar' and method 'onClick'");
        target.tvStar = Utils.castView(view, R.id.tv_star, "field 'tvStar'", SuperTextView.class);
        this.viewStar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_block, "field 'tvBlock' and method 'onClick'");
        target.tvBlock = Utils.castView(view, R.id.tv_block, "field 'tvBlock'", SuperTextView.class);
        this.viewBlock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView' and method 'onClick'");
        target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", SuperTextView.class);
        this.viewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyForumActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvPublish = null;
        target.tvFollow = null;
        target.tvFans = null;
        target.tvLike = null;
        target.tvComment = null;
        target.tvStar = null;
        target.tvBlock = null;
        target.tvView = null;
        // Removing the listeners drops the anonymous classes that hold the final target reference,
        // so these views no longer keep the activity reachable.
        this.viewPublish.setOnClickListener(null);
        this.viewPublish = null;
        this.viewFollow.setOnClickListener(null);
        this.viewFollow = null;
        this.viewFans.setOnClickListener(null);
        this.viewFans = null;
        this.viewLike.setOnClickListener(null);
        this.viewLike = null;
        this.viewComment.setOnClickListener(null);
        this.viewComment = null;
        this.viewStar.setOnClickListener(null);
        this.viewStar = null;
        this.viewBlock.setOnClickListener(null);
        this.viewBlock = null;
        this.viewView.setOnClickListener(null);
        this.viewView = null;
    }
}
