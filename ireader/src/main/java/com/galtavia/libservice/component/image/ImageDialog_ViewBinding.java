/*
 * Wires the save and cancel views of an ImageDialog to its onViewClicked through debouncing click
 * listeners. Unlike the CommonDialog binding, it sets no fields on the dialog. It keeps only the
 * two views, so unbind can detach their listeners. A second unbind throws IllegalStateException.
 */
package com.galtavia.libservice.component.image;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.libservice.R;

public class ImageDialog_ViewBinding implements Unbinder {
    private ImageDialog target;

    private View saveView;
    private View cancelView;

    @UiThread
    public ImageDialog_ViewBinding(ImageDialog target) {
        // The dialog is both the click target and the view whose children are searched.
        this(target, target);
    }

    @UiThread
    public ImageDialog_ViewBinding(final ImageDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the inflated layout has no tv_save. The quoted text only appears in that
        // error.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        saveView = view;
        // A click that arrives before the debounce re-enable runs is dropped, so a double tap
        // cannot save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so a later call fails even though the views still hold
            // listeners until the next lines run.
            target = null;

            saveView.setOnClickListener(null);
            saveView = null;
            cancelView.setOnClickListener(null);
            cancelView = null;
        }
    }
}
