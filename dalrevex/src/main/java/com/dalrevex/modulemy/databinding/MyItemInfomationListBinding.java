/*
 * Binds an information list item with four text views (description, time, title and view) under a
 * CustomQMUILinearLayout root. Both inflate overloads end in bind. bind checks the children in the
 * order tv_desc, tv_time, tv_title, tv_view and stops at the first one missing, throwing a
 * NullPointerException that names it, so a returned binding has all four fields set.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulemy.R;

public final class MyItemInfomationListBinding implements ViewBinding {
    @NonNull
    private final CustomQMUILinearLayout rootView;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Bound from tv_view, the last child checked.
     */
    @NonNull
    public final TextView viewTv;

    private MyItemInfomationListBinding(
            @NonNull CustomQMUILinearLayout rootView,
            @NonNull TextView descTv,
            @NonNull TextView timeTv,
            @NonNull TextView titleTv,
            @NonNull TextView viewTv
    ) {
        this.rootView = rootView;
        this.descTv = descTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
        this.viewTv = viewTv;
    }

    @Override
    @NonNull
    public CustomQMUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyItemInfomationListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and carries no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyItemInfomationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout params; attaching happens below and requires a non-null
        // parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.my_item_infomation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyItemInfomationListBinding bind(@NonNull View rootView) {
        // The nesting means each later lookup runs only if all earlier ones succeeded; for
        // example, when tv_time is missing, id stays at tv_time and tv_title is never searched.
        int id = R.id.tv_desc;
        TextView descTv = ViewBindings.findChildViewById(rootView, id);
        if (descTv != null) {
            id = R.id.tv_time;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv != null) {
                id = R.id.tv_title;
                TextView titleTv = ViewBindings.findChildViewById(rootView, id);
                if (titleTv != null) {
                    id = R.id.tv_view;
                    TextView viewTv = ViewBindings.findChildViewById(rootView, id);
                    if (viewTv != null) {
                        // The cast to CustomQMUILinearLayout is unchecked, so a root of another
                        // type throws ClassCastException here.
                        return new MyItemInfomationListBinding((CustomQMUILinearLayout) rootView, descTv, timeTv, titleTv, viewTv);
                    }
                }
            }
        }
        // Converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
