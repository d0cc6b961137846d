/*
 * Looks up five views of a book-list row (avatar header, name, description, info and detail
 * button) and stores them in a DetailListAdapter.ViewHolder, then sets them back to null on
 * unbind. Each lookup is required, so a layout that lacks any id fails during construction. Only
 * one binding cycle is allowed for each object.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;

public class DetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the target from the constructor until unbind; null afterwards marks the bindings as
     * cleared.
     */
    private DetailListAdapter.ViewHolder holder;

    @UiThread
    public DetailListAdapter$ViewHolder_ViewBinding(DetailListAdapter.ViewHolder target, View source) {
        this.holder = target;

        target.headView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeaderView.class);
        target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // tv_desc is resolved from com.galtavia.R, while the other four ids come from
        // com.galtavia.ireader.R.
        target.tvDesc = butterknife.internal.Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvDetail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailListAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null before the fields, so a second unbind call throws IllegalStateException.
        this.holder = null;

        holder.headView = null;
        holder.tvName = null;
        holder.tvDesc = null;
        holder.tvInfo = null;
        holder.tvDetail = null;
    }
}
