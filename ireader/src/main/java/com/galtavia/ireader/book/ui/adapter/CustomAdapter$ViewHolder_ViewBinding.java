/*
 * Looks up five views of a chapter row (title, time, price, volume heading and state icon) and
 * stores them in a CustomAdapter.ViewHolder; unbind sets them back to null. Each lookup is
 * required, so a layout that lacks any of the ids fails in the constructor. The tv_volume id is
 * taken from a different R class than the other four.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galtavia.R;

public class CustomAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Not null from construction until the first unbind; the null check in unbind depends on this.
     */
    private CustomAdapter.ViewHolder holder;

    @UiThread
    public CustomAdapter$ViewHolder_ViewBinding(CustomAdapter.ViewHolder target, View source) {
        this.holder = target;

        target.tvChapter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
        target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvVolume = butterknife.internal.Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_volume, "field 'tvVolume'", TextView.class);
        target.ivState = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the view fields, so a repeated unbind throws instead of clearing them a
        // second time.
        this.holder = null;

        holder.tvChapter = null;
        holder.tvTime = null;
        holder.tvPrice = null;
        holder.tvVolume = null;
        holder.ivState = null;
    }
}
