/*
 * Binds the cover image and title of one column search row into a SearchColumnAdapter.ViewHolder
 * and clears them again on unbind. The constructor stores both views in the holder. unbind nulls
 * both fields, and a second call throws.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class SearchColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchColumnAdapter.ViewHolder target;

    @UiThread
    public SearchColumnAdapter$ViewHolder_ViewBinding(SearchColumnAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if the row has no view with this id or the view is not an
        // ImageView.
        target.ivColumn = Utils.findRequiredViewAsType(source, R.id.iv_column, "field 'ivColumn'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchColumnAdapter.ViewHolder target = this.target;
        // Nulling target first is what makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivColumn = null;
        target.tvTitle = null;
    }
}
