/*
 * Connects a ColumnUserFragment to its list view and its empty-message view: the constructor finds
 * both by id in the inflated source view and stores them on the fragment, and unbind sets them
 * back to null.
 */
package com.galtavia.ireader.community.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ColumnUserFragment_ViewBinding implements Unbinder {
    private ColumnUserFragment target;

    @UiThread
    public ColumnUserFragment_ViewBinding(ColumnUserFragment target, View source) {
        this.target = target;

        // Fails with an error naming the field if the id is missing or the view is not of that
        // type.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnUserFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.tvEmpty = null;
    }
}
