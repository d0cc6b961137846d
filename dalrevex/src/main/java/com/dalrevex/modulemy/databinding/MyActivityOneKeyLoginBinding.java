/*
 * Wraps the my_activity_one_key_login layout, whose root ConstraintLayout is the only view it
 * exposes, through both getRoot and the rootLayout field. bind does no child lookups, so it fails
 * only for a null root or a root that is not a ConstraintLayout.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulemy.R;

import java.util.Objects;

public final class MyActivityOneKeyLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    private MyActivityOneKeyLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_activity_one_key_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityOneKeyLoginBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check and the cast below are the only validation in
        // bind. A null root fails here with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");

        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        // Both slots get the same object, so getRoot() and rootLayout are the same view.
        return new MyActivityOneKeyLoginBinding(rootLayout, rootLayout);
    }
}
