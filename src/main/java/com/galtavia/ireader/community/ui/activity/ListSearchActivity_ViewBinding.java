/*
 * ButterKnife binding for ListSearchActivity. It fills the type, cancel, bar, list, state, refresh
 * and search-box fields, and it sends clicks on tv_type and tv_cancel to the activity's onClick.
 * The two click views are kept so that unbind can remove their listeners, and the ids are read
 * from two different R classes.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ListSearchActivity_ViewBinding implements Unbinder {
    private ListSearchActivity target;

    /**
     * Held only so that unbind can detach the click listeners set on these views.
     */
    private View typeView;
    private View cancelView;

    @UiThread
    public ListSearchActivity_ViewBinding(ListSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        ListSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared first; the listeners are removed afterwards through the views kept in
        // fields.
        target.tvType = null;
        target.tvCancel = null;
        target.barView = null;
        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
        target.etSearch = null;

        typeView.setOnClickListener(null);
        typeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }

    @UiThread
    public ListSearchActivity_ViewBinding(final ListSearchActivity target, View source) {
        this.target = target;

        // The unqualified R here resolves to com.galtavia.ireader.R, as imported.
        View view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'",
                TextView.class);
        typeView = view;
        // The debouncing wrapper collapses rapid repeated taps into one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Unlike tv_type, tv_cancel and the ids below it come from com.galtavia.R.
        view = Utils.findRequiredView(source, com.galtavia.R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, com.galtavia.R.id.tv_cancel, "field 'tvCancel'",
                TextView.class);
        cancelView = view;
        // Both tv_type and tv_cancel call the same onClick, which must tell them apart by the view
        // it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // barView is looked up as a LinearLayout, so the layout's view must be a LinearLayout or a
        // subclass, or binding throws.
        target.barView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.barView, "field 'barView'",
                LinearLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'",
                MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.stateView, "field 'stateView'",
                StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.mFreshView, "field 'mFreshView'",
                MyRefreshLayout.class);
        // et_search comes from com.galtavia.ireader.R, while the lookups above it use com.galtavia.R.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'",
                EditText.class);
    }
}
