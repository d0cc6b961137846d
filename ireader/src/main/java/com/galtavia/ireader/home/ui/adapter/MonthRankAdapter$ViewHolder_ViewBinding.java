/*
 * Binds the poster and the three text views of a rank row to the fields of
 * MonthRankAdapter.ViewHolder, and nulls them in unbind. The constructor must find every view or
 * it throws. unbind works once and throws on any later call.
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

public class MonthRankAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MonthRankAdapter.ViewHolder target;

    @UiThread
    public MonthRankAdapter$ViewHolder_ViewBinding(MonthRankAdapter.ViewHolder target, View source) {
        this.target = target;

        // iv_poster comes from com.galtavia.R and the other ids from com.galtavia.ireader.R, matching
        // the @BindView fields. A missing or wrongly typed view throws here.
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster
                , "field 'ivPoster'", ImageView.class);
        target.tvNovel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_novel
                , "field 'tvNovel'", TextView.class);
        target.tvSub = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_sub
                , "field 'tvSub'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_month
                , "field 'tvMonth'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MonthRankAdapter.ViewHolder target = this.target;
        // The holder reference doubles as the "still bound" flag: it is non-null from construction
        // until the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.ivPoster = null;
        target.tvNovel = null;
        target.tvSub = null;
        target.tvMonth = null;
    }
}
