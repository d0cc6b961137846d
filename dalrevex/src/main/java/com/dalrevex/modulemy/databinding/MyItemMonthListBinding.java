/*
 * Binds a month choice item: a check image and a text under a RelativeLayout root. Both inflate
 * overloads end in bind, which looks up the check image and then the text. It throws a
 * NullPointerException naming the first one missing.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

/**
 * 月份选择
 *
 */
public final class MyItemMonthListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An ImageView looked up from check_view; it is searched before the text.
     */
    @NonNull
    public final ImageView checkView;

    @NonNull
    public final TextView textTv;

    private MyItemMonthListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView checkView,
            @NonNull TextView textTv
    ) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.textTv = textTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyItemMonthListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root stays detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyItemMonthListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attaching follows and needs a non-null parent when
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.my_item_month_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyItemMonthListBinding bind(@NonNull View rootView) {
        // If check_view is missing, tv_text is never looked up and the error names check_view.
        int id = R.id.check_view;
        ImageView checkView = ViewBindings.findChildViewById(rootView, id);
        if (checkView != null) {
            id = R.id.tv_text;
            TextView textTv = ViewBindings.findChildViewById(rootView, id);
            if (textTv != null) {
                // A root that is not a RelativeLayout throws ClassCastException at this cast.
                return new MyItemMonthListBinding((RelativeLayout) rootView, checkView, textTv);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
