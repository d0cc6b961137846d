/*
 * Binds the poster image and title of one special-item row into a SearchSpecialAdapter.ViewHolder,
 * and unbind nulls both fields again. The binding can be unbound only once.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class SearchSpecialAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchSpecialAdapter.ViewHolder target;

    @UiThread
    public SearchSpecialAdapter$ViewHolder_ViewBinding(SearchSpecialAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if the row has no iv_poster view or the view is not an
        // ImageView.
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSpecialAdapter.ViewHolder target = this.target;
        // Because target is set to null first, any later unbind on this binding throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPoster = null;
        target.tvTitle = null;
    }
}
