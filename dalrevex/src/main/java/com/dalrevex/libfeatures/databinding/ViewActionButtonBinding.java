/*
 * View binding for a layout whose root is a single ImageButton. bind wraps that root, so getRoot
 * and actionButton return the same button.
 */
package com.dalrevex.libfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.libfeatures.R;

public final class ViewActionButtonBinding implements ViewBinding {
    @NonNull
    private final ImageButton rootView;

    @NonNull
    public final ImageButton actionButton;

    private ViewActionButtonBinding(@NonNull ImageButton rootView, @NonNull ImageButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ImageButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added explicitly when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_action_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewActionButtonBinding bind(@NonNull View rootView) {
        // A null rootView fails at once with the message rootView instead of failing inside the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done: the root itself must be an ImageButton, otherwise the cast
        // throws ClassCastException.
        ImageButton actionButton = (ImageButton) rootView;

        return new ViewActionButtonBinding((ImageButton) rootView, actionButton);
    }
}
