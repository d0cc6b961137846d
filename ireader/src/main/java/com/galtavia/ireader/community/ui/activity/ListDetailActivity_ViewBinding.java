/*
 * Looks up the views of ListDetailActivity's layout and stores them in its fields. Taps on three
 * of them, the star text, the comment text and the add button, are sent to the activity's
 * onClick(View), which receives the tapped view. unbind clears every field and those three
 * listeners, and it may be called only once. Lookups fail when an id is missing or the view has
 * another type, so any layout change must keep these ids and types.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ListDetailActivity_ViewBinding implements Unbinder {

    private ListDetailActivity target;

    /**
     * One reference per clickable view, held only so that unbind can detach its listener after the
     * target fields are cleared.
     */
    private View starView;
    private View commentView;
    private View fabAddView;

    @UiThread
    public ListDetailActivity_ViewBinding(ListDetailActivity target) {
        // Uses the decor view, so this must run after the activity has set its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListDetailActivity_ViewBinding(final ListDetailActivity target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.mBarView = Utils.findRequiredViewAsType(source, R.id.barview, "field 'mBarView'", BarView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_like, "field 'tvLike'", TextView.class);
        View view;
        // The view is found once and used for both the field and the listener, so the error text
        // names both.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_star, "field 'tvStar' and method 'onClick'");
        target.tvStar = Utils.castView(view, com.galtavia.ireader.R.id.tv_star, "field 'tvStar'", TextView.class);
        starView = view;
        // Taps pass through a debouncing listener, so quick double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain lookups without listeners, because these views only need field access.
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        target.llTools = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_tools, "field 'llTools'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.fab_add, "field 'fabAdd' and method 'onClick'");
        target.fabAdd = Utils.castView(view, com.galtavia.ireader.R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
        fabAddView = view;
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
        ListDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise work on fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.mBarView = null;
        target.tvLike = null;
        target.tvStar = null;
        target.tvComment = null;
        target.stateView = null;
        target.mFreshView = null;
        target.llTools = null;
        target.fabAdd = null;

        // Removing all three listeners releases the activity that the anonymous listener classes
        // capture.
        starView.setOnClickListener(null);
        starView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        fabAddView.setOnClickListener(null);
        fabAddView = null;
    }
}
