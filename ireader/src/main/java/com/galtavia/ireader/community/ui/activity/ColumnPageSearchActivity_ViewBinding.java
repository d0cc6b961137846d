/*
 * Connects ColumnPageSearchActivity's view fields to views found by id under a root view. The
 * search icon and cancel text get click listeners that forward to the activity's onClick. Both
 * clickable views are kept so unbind can detach their listeners. unbind nulls every bound field
 * and may be called only once.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.ColumnSearchOptionView;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ColumnPageSearchActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is set to null by unbind, which marks the bindings cleared.
     */
    private ColumnPageSearchActivity target;

    /**
     * Kept only so unbind can remove the listener set on each clickable view.
     */
    private View ivSearchView;
    private View tvCancelView;

    @UiThread
    public ColumnPageSearchActivity_ViewBinding(ColumnPageSearchActivity target) {
        // The window's decor view is used as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ColumnPageSearchActivity_ViewBinding(final ColumnPageSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and its message names the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ModeImageView.class);
        ivSearchView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not run two
        // searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, com.galtavia.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views have no click handlers and are only found and cast to their declared
        // types.
        target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.viewSearch = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'viewSearch'", ColumnSearchOptionView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.stateView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.stateView, "field 'stateView'", StateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnPageSearchActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSearch = null;
        target.tvCancel = null;
        target.rvList = null;
        target.viewSearch = null;
        target.mFreshView = null;
        target.etSearch = null;
        target.stateView = null;

        // The listeners are detached so the views no longer hold the anonymous listeners, which
        // reference the activity.
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
