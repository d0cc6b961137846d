/*
 * Binds the poster, card, name and author views of one tag search row into a
 * SearchTagAdapter.ViewHolder. The constructor looks up the four views by id, and unbind nulls the
 * same four fields. A second unbind throws.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class SearchTagAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchTagAdapter.ViewHolder target;

    @UiThread
    public SearchTagAdapter$ViewHolder_ViewBinding(SearchTagAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        // Both rl_card and tv_name must exist with these exact types, or the lookup throws with
        // the field name.
        target.rlCard = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_card, "field 'rlCard'", CardView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTagAdapter.ViewHolder target = this.target;
        // Clearing target first turns any repeated unbind into an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPoster = null;
        target.rlCard = null;
        target.tvName = null;
        target.tvAuthor = null;
    }
}
