/*
 * Binds SegmentDialog's annotated fields to views in its layout and routes the close and comment
 * taps to onViewClicked. The constructor looks up each view in source, stores the ones needing
 * click handling, and sets debouncing listeners on them. unbind nulls the fields and removes those
 * listeners, and it can run only once.
 */
package com.galtavia.ireader.book.component.dialog;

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
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SegmentDialog_ViewBinding implements Unbinder {
    private SegmentDialog target;

    private View closeView;
    private View commentView;

    @UiThread
    public SegmentDialog_ViewBinding(SegmentDialog target) {
        // Uses the dialog itself as the root to search for views.
        this(target, target);
    }

    @UiThread
    public SegmentDialog_ViewBinding(final SegmentDialog target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent. The description string names the field
        // and method in that error.
        View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        // The debouncing listener suppresses rapid repeated clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.segmentMi = Utils.findRequiredViewAsType(source, R.id.segment_mi, "field 'segmentMi'", MagicIndicator.class);
        // The comment entry gets no field, only a click route into onViewClicked.
        View view_1 = Utils.findRequiredView(source, R.id.tv_comment_segment, "method 'onViewClicked'");
        commentView = view_1;
        view_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SegmentDialog target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivClose = null;
        target.contentTv = null;
        target.rvList = null;
        target.llContent = null;
        target.rlBottom = null;
        target.segmentMi = null;
        // Removing the listeners stops the views from holding references back to the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
