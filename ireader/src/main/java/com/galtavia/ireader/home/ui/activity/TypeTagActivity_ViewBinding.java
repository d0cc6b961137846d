/*
 * Looks up four views of TypeTagActivity by id and writes them into its fields: the refresh
 * layout, the list, the title bar and the state view. It sets those fields back to null on unbind.
 * The window's decor view is searched unless a source view is given, and unbind may run only once.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;

public class TypeTagActivity_ViewBinding implements Unbinder {

    private TypeTagActivity target;

    @UiThread
    public TypeTagActivity_ViewBinding(TypeTagActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TypeTagActivity_ViewBinding(TypeTagActivity target, View source) {
        this.target = target;

        // Field names differ from their ids here: myRefreshLayout and mRv come from ids prefixed
        // listen_list. A rename on either side must keep this pairing.
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.listen_list_mrl, "field 'myRefreshLayout'", MyRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.listen_list_rv, "field 'mRv'", RecyclerView.class);
        target.mBarView = Utils.findRequiredViewAsType(source, R.id.mBarView, "field 'mBarView'", BarView.class);
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.mStateView, "field 'mStateView'", StateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TypeTagActivity target = this.target;
        // A second unbind throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myRefreshLayout = null;
        target.mRv = null;
        target.mBarView = null;
        target.mStateView = null;
    }
}
