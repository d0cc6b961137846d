/*
 * Fills the seven view fields of BaseSectionAdapter.ViewHolder from a row view and sets them back
 * to null on unbind. The row is taken directly as the source, and each lookup must find a view of
 * the stated type under its id. unbind may run once; later calls throw because the target is
 * already cleared.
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
import com.galtavia.libbase.widget.ImagePressedView;

public class BaseSectionAdapter$ViewHolder_ViewBinding implements Unbinder {

    private BaseSectionAdapter.ViewHolder target;

    @UiThread
    public BaseSectionAdapter$ViewHolder_ViewBinding(BaseSectionAdapter.ViewHolder target, View
            source) {
        // The target is kept so that unbind can null this same holder's fields.
        this.target = target;

        // iv_poster and tv_update come from the com.galtavia R class; the other ids come from the
        // ireader R class.
        target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
        // ivOption is typed as ImagePressedView, so the layout must use that class for iv_option
        // rather than a plain ImageView.
        target.ivOption = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_option, "field 'ivOption'", ImagePressedView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
        target.mTvLast = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_last, "field 'mTvLast'", TextView.class);
        target.ivDout = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_dout, "field 'ivDout'", ImageView.class);
        target.ivTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_top, "field 'ivTop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseSectionAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first means a repeated unbind reaches the exception instead of clearing
        // the fields twice.
        this.target = null;

        target.mIvPoster = null;
        target.ivOption = null;
        target.mTvName = null;
        target.mTvUpdate = null;
        target.mTvLast = null;
        target.ivDout = null;
        target.ivTop = null;
    }
}
