/*
 * Binds ColumnSearchHeader's fields to views under a source view, and sends taps on the two "more"
 * links to its onClick through debounced listeners. The link views are remembered so unbind() can
 * detach their listeners after nulling the fields. unbind() throws IllegalStateException if called
 * twice.
 */
package com.galtavia.ireader.community.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ColumnSearchHeader_ViewBinding implements Unbinder {
    private ColumnSearchHeader target;

    /**
     * Kept only so unbind() can remove the click listeners from these views.
     */
    private View moreUserView;
    private View moreColumnView;

    @UiThread
    public ColumnSearchHeader_ViewBinding(ColumnSearchHeader target) {
        this(target, target);
    }

    @UiThread
    public ColumnSearchHeader_ViewBinding(final ColumnSearchHeader target, View source) {
        this.target = target;

        // tv_more_user is found once and serves both as the field and as the click source. A
        // missing or mistyped view throws with the field named.
        View view = Utils.findRequiredView(source, R.id.tv_more_user, "field 'tvMoreUser' and method 'onClick'");
        target.tvMoreUser = Utils.castView(view, R.id.tv_more_user, "field 'tvMoreUser'", TextView.class);
        moreUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvUser = Utils.findRequiredViewAsType(source, R.id.rvUser, "field 'rvUser'", MyRecyclerView.class);
        target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
        // tv_more_column follows the same pattern: one lookup feeds both the field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_more_column, "field 'tvMoreColumn' and method 'onClick'");
        target.tvMoreColumn = Utils.castView(view, R.id.tv_more_column, "field 'tvMoreColumn'", TextView.class);
        moreColumnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvColumn = Utils.findRequiredViewAsType(source, R.id.rvColumn, "field 'rvColumn'", MyRecyclerView.class);
        // ll_column is taken from com.galtavia.R, matching the id used in ColumnSearchHeader's
        // @BindView.
        target.llColumn = Utils.findRequiredViewAsType(source, com.galtavia.R.id.ll_column, "field 'llColumn'", LinearLayout.class);
        target.llPage = Utils.findRequiredViewAsType(source, R.id.ll_page, "field 'llPage'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ColumnSearchHeader target = this.target;
        // A null target means unbind() already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoreUser = null;
        target.rvUser = null;
        target.llUser = null;
        target.tvMoreColumn = null;
        target.rvColumn = null;
        target.llColumn = null;
        target.llPage = null;

        // Removing the listeners means later taps no longer call into the unbound header.
        moreUserView.setOnClickListener(null);
        moreUserView = null;
        moreColumnView.setOnClickListener(null);
        moreColumnView = null;
    }
}
