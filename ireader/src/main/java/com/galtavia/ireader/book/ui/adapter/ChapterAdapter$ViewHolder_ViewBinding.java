/*
 * Looks up the four views of a chapter row by id and stores them in the fields of a
 * ChapterAdapter.ViewHolder, then sets those fields back to null on unbind. The constructor must
 * run first. Unbind may be called only once for each binding object.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galtavia.R;

public class ChapterAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null on the first unbind; a null value here marks the
     * bindings as already cleared.
     */
    private ChapterAdapter.ViewHolder holder;

    @UiThread
    public ChapterAdapter$ViewHolder_ViewBinding(ChapterAdapter.ViewHolder target, View source) {
        this.holder = target;

        // Each lookup is required, so a layout that lacks any of these ids fails here while the
        // row is being created.
        target.tvChapter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
        target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvVolume = butterknife.internal.Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_volume, "field 'tvVolume'", TextView.class);
        target.ivState = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChapterAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            // A second call to unbind ends up here, because the first call already set holder to
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvChapter = null;
        holder.tvTime = null;
        holder.tvVolume = null;
        holder.ivState = null;
    }
}
