/*
 * Finds the notice screen's list, state view, refresh layout and title bar in the given layout
 * tree and stores them in the activity's fields. It also wires tv_comment so that taps call
 * onViewClicked. unbind() nulls those fields, detaches the listener, and throws if it is called
 * twice.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class NoticeActivity_ViewBinding implements Unbinder {
    private NoticeActivity target;

    private View commentView;

    @UiThread
    public NoticeActivity_ViewBinding(NoticeActivity target) {
        // Uses the decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        View view;
        // tv_comment is bound for its click only, with no activity field. commentView is kept
        // solely so unbind() can remove the listener.
        view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
        commentView = view;
        // Debounced: several taps in the same frame reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
        target.barView = null;

        // The listener captured target, so detaching it stops the view from keeping the activity
        // reachable.
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
