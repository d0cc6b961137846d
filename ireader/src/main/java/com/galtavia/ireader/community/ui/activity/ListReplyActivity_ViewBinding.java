/*
 * ButterKnife binding for ListReplyActivity. It fills the list, refresh layout, bar and
 * comment-text fields, and it sends clicks on tv_comment and tv_reply to the activity's
 * onViewClicked. The two click views are kept in fields so that unbind can take their listeners
 * off before it drops every reference.
 */
package com.galtavia.ireader.community.ui.activity;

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

public class ListReplyActivity_ViewBinding implements Unbinder {
    private ListReplyActivity target;

    /**
     * Kept only so that unbind can reach the views whose click listeners it must remove.
     */
    private View commentView;
    private View replyView;

    @UiThread
    public ListReplyActivity_ViewBinding(ListReplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        ListReplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.mFreshView = null;
        target.barView = null;
        // The field is cleared here, but commentView still refers to the same view until its
        // listener is removed below.
        target.tvComment = null;

        // Listeners are taken off before the references are dropped, so the views no longer call
        // into the activity.
        commentView.setOnClickListener(null);
        commentView = null;
        replyView.setOnClickListener(null);
        replyView = null;
    }

    @UiThread
    public ListReplyActivity_ViewBinding(final ListReplyActivity target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'",
                MyRecyclerView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'",
                MyRefreshLayout.class);
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'",
                BarView.class);

        // tv_comment is both a field and a click source, so it is looked up once as a plain View
        // and then cast for the field.
        View view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'",
                TextView.class);
        commentView = view;
        // The debouncing wrapper lets rapid repeated taps produce one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_reply is only a click source and has no field; its id comes from com.galtavia.ireader.R,
        // not com.galtavia.R.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_reply, "method 'onViewClicked'");
        // Both views call the same onViewClicked, which has to tell them apart by the view it is
        // passed.
        replyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
}
