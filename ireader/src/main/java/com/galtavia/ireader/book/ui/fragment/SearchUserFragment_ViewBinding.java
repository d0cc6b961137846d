/*
 * Connects SearchUserFragment's three view fields to the views with ids rvList, mFreshView and
 * mStateView in the given root view, and nulls them again on unbind. Utils.findRequiredViewAsType
 * makes the constructor throw if any view is missing or has a different type. The quoted field
 * name is used in that error.
 */
package com.galtavia.ireader.book.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class SearchUserFragment_ViewBinding implements Unbinder {

    private SearchUserFragment target;

    @UiThread
    public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.mStateView, "field 'mStateView'", StateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchUserFragment target = this.target;
        // Unbinding works once; a second call throws because target was cleared the first time.
        if ( target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvList = null;
        target.mFreshView = null;
        target.mStateView = null;
    }
}
