/*
 * Connects ReportAdapter.ViewHolder's three view fields to an inflated row and releases them
 * again. The constructor looks up each view by id and assigns it to the holder. unbind nulls the
 * holder's fields and its own reference, so it may run only once after construction.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

/**
 * Holds the holder it filled so unbind can clear exactly those fields.
 */
public class ReportAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReportAdapter.ViewHolder target;

    @UiThread
    public ReportAdapter$ViewHolder_ViewBinding(ReportAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row or the view has a
        // different type. The quoted field name appears in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.ivSelected = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, which rejects double release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlContent = null;
        target.ivSelected = null;
    }
}
