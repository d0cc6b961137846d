/*
 * Binds the single poster ImageView of ImageAdapter.ViewHolder to the id iv_poster, and clears it
 * again in unbind. A second unbind throws.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ImageAdapter.ViewHolder target;

    @UiThread
    public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing view or one that is not an ImageView throws at bind time, not later in
        // convert.
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster
                , "field 'ivPoster'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ImageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPoster = null;
    }
}
