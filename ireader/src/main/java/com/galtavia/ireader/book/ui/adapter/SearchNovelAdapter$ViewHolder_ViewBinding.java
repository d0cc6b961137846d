/*
 * Binds the poster, card, title, info and description views of one novel search row into a
 * SearchNovelAdapter.ViewHolder. The constructor fills the five holder fields from the row view,
 * and unbind nulls the same five. After one unbind the binding is spent, and calling it again
 * throws.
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

public class SearchNovelAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchNovelAdapter.ViewHolder target;

    @UiThread
    public SearchNovelAdapter$ViewHolder_ViewBinding(SearchNovelAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        // rl_card must be a CardView in the row layout, and any other type makes this lookup
        // throw.
        target.rlCard = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_card, "field 'rlCard'", CardView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchNovelAdapter.ViewHolder target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPoster = null;
        target.rlCard = null;
        target.tvTitle = null;
        target.tvInfo = null;
        target.tvDesc = null;
    }
}
