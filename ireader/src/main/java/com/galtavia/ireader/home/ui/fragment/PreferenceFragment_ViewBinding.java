/*
 * Binds PreferenceFragment's RecyclerView and confirm button from the source view when
 * constructed, and nulls both in unbind. Each binding instance handles one target and can be
 * unbound only once.
 */
package com.galtavia.ireader.home.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class PreferenceFragment_ViewBinding implements Unbinder {
    private PreferenceFragment target;

    @UiThread
    public PreferenceFragment_ViewBinding(PreferenceFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // Throws if ensure_btn is absent from the source view or is not a Button.
        target.ensureBtn = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ensure_btn, "field 'ensureBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreferenceFragment target = this.target;
        // A second unbind call reaches this check and throws, because target was cleared the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.ensureBtn = null;
    }
}
