/*
 * Binds the six views of a list row to the fields of HomeSortListAdapter.ViewHolder by id, and
 * releases them again. The constructor looks up every view, and unbind nulls every field and the
 * holder reference. unbind may be called only once.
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

public class HomeSortListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeSortListAdapter.ViewHolder target;

    @UiThread
    public HomeSortListAdapter$ViewHolder_ViewBinding(HomeSortListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The ids must match the R classes in the @BindView fields: tv_name and tv_state come from
        // com.galtavia.ireader.R, the rest from com.galtavia.R. A view that is absent or of another type
        // throws here.
        target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_state, "field 'mTvState'", TextView.class);
        // The field mTvType is bound to the view tv_sort, so the field name and the id differ; any
        // rename has to keep them paired.
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvType'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeSortListAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a repeated unbind throws rather than touching
        // the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPoster = null;
        target.mTvName = null;
        target.mTvAuthor = null;
        target.mTvState = null;
        target.mTvType = null;
        target.mTvDesc = null;
    }
}
