/*
 * Binds the notice-reply screen's title bar, list, refresh layout and tv_comment view into the
 * activity's fields. A debounced listener on tv_comment forwards each tap to onViewClicked.
 * unbind() releases the fields and the listener, and rejects a second call.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class NoticeReplyActivity_ViewBinding implements Unbinder {
    private NoticeReplyActivity target;

    private View commentView;

    @UiThread
    public NoticeReplyActivity_ViewBinding(NoticeReplyActivity target) {
        // Searches the decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeReplyActivity_ViewBinding(final NoticeReplyActivity target, View source) {
        this.target = target;

        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        View view;
        // Unlike the notice screen, here tv_comment is also kept as the activity's tvComment
        // field. It must therefore be a TextView, or castView throws.
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        commentView = view;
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
        // A second call finds target null and throws IllegalStateException.
        NoticeReplyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.barView = null;
        target.rvList = null;
        target.mFreshView = null;
        target.tvComment = null;

        // Detaching the listener drops the view's reference to the captured activity.
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
