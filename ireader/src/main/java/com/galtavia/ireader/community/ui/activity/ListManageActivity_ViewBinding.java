/*
 * Fills ListManageActivity's view fields from its layout and sends taps on both the delete icon
 * and the delete text to the activity's single onClick, which treats them the same. unbind
 * reverses each step and rejects a second call. Every lookup is required, so a missing or retyped
 * id in the layout fails at bind time.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ListManageActivity_ViewBinding implements Unbinder {

    private ListManageActivity target;

    /**
     * Held apart from the target fields so that unbind can still detach the listeners after those
     * fields are nulled.
     */
    private View deleteIconView;
    private View deleteTextView;

    @UiThread
    public ListManageActivity_ViewBinding(ListManageActivity target) {
        // Binds against the decor view, which needs the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListManageActivity_ViewBinding(final ListManageActivity target, View source) {
        this.target = target;

        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
        target.ivDelete = Utils.castView(view, com.galtavia.ireader.R.id.iv_delete, "field 'ivDelete'", ModeImageView.class);
        deleteIconView = view;
        // Debounced, so rapid repeat taps reach onClick once instead of stacking confirm dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        deleteTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ListManageActivity target = this.target;
        // A second call throws instead of repeating work on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barView = null;
        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
        target.ivDelete = null;
        target.tvDelete = null;

        // Both listeners are removed so the views stop referencing the activity.
        deleteIconView.setOnClickListener(null);
        deleteIconView = null;
        deleteTextView.setOnClickListener(null);
        deleteTextView = null;
    }
}
