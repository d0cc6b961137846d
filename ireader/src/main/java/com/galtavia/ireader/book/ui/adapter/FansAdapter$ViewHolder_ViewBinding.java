/*
 * Looks up five views of a fan row (avatar header, name, tag, tip and value) and stores them in a
 * FansAdapter.ViewHolder; unbind sets them back to null. Each id is required, so a layout that
 * lacks any of them fails in the constructor. Unbind works once per binding object.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;

public class FansAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Not null between construction and the first unbind; unbind uses its null state to detect a
     * repeated call.
     */
    private FansAdapter.ViewHolder holder;

    @UiThread
    public FansAdapter$ViewHolder_ViewBinding(FansAdapter.ViewHolder target, View source) {
        this.holder = target;

        // civ_head is cast to HeaderView here, so the layout must declare that view with this
        // type.
        target.mIvHead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mIvHead'", HeaderView.class);
        target.mTvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTag = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
        target.mTvTip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mTvValue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FansAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null before the view fields, so calling unbind again throws
        // IllegalStateException.
        this.holder = null;

        holder.mIvHead = null;
        holder.mTvName = null;
        holder.mTvTag = null;
        holder.mTvTip = null;
        holder.mTvValue = null;
    }
}
