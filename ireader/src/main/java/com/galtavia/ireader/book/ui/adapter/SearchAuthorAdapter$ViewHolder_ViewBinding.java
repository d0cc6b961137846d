/*
 * Wires the views of one search-author row into a SearchAuthorAdapter.ViewHolder and later drops
 * those references. The constructor looks up six child views of the row by id and stores each in
 * the holder field of the same name. unbind nulls the same six fields so the holder no longer
 * keeps the row's views. Each binding can be unbound only once.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;

public class SearchAuthorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchAuthorAdapter.ViewHolder target;

    @UiThread
    public SearchAuthorAdapter$ViewHolder_ViewBinding(SearchAuthorAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row lacks the id or the view found is not of the requested
        // class, and the message names the field, so the layout and these ids must change
        // together.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeaderView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAuthorAdapter.ViewHolder target = this.target;
        // Because target is cleared before the fields are nulled, a second unbind call on the same
        // binding throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.ivStatus = null;
        target.tvFollow = null;
        target.llFollow = null;
    }
}
