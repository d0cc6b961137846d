/*
 * Binds the three views of a grid cell to the fields of HomeSortGridAdapter.ViewHolder by id, and
 * releases them again. The constructor fills the fields. unbind clears them once and then drops
 * its reference to the holder.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class HomeSortGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeSortGridAdapter.ViewHolder target;

    @UiThread
    public HomeSortGridAdapter$ViewHolder_ViewBinding(HomeSortGridAdapter.ViewHolder target, View source) {
        this.target = target;

        // iv_poster and tv_author come from com.galtavia.R and tv_name from
        // com.galtavia.ireader.R, matching the @BindView fields. A view that is absent or of
        // another type throws here.
        target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeSortGridAdapter.ViewHolder target = this.target;
        // A second call to unbind finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPoster = null;
        target.mTvName = null;
        target.mTvAuthor = null;
    }
}
