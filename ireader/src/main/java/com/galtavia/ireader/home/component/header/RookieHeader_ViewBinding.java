/*
 * Butter Knife binding for RookieHeader: it finds five views by id, taking ids from both the app
 * and base R classes, and hands them to the header's fields; unbind nulls them again. No click
 * listeners are set here.
 */
package com.galtavia.ireader.home.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class RookieHeader_ViewBinding implements Unbinder {
    private RookieHeader target;

    @UiThread
    public RookieHeader_ViewBinding(RookieHeader target) {
        this(target, target);
    }

    @UiThread
    public RookieHeader_ViewBinding(RookieHeader target, View source) {
        this.target = target;

        target.tvChangeRookie = Utils.findRequiredViewAsType(source, R.id.tv_change_rookie, "field 'tvChangeRookie'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // Bound without a cast, so any view type in the layout fits the field.
        target.viewPadding = Utils.findRequiredView(source, R.id.view_padding_rookie, "field 'viewPadding'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RookieHeader target = this.target;
        // Throws on a second unbind rather than nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChangeRookie = null;
        target.tvType = null;
        target.rvList = null;
        target.llContent = null;
        target.viewPadding = null;
    }
}
