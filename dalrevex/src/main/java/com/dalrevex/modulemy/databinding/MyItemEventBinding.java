/*
 * Binds the event item, a poster image and a title under a CustomQMUILinearLayout root. Both
 * inflate overloads end in bind, which looks up the two children in order. It builds the binding
 * when both are present and otherwise throws, naming the first one that was absent.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulemy.R;

/**
 * 我的事件条目
 *
 */
public final class MyItemEventBinding implements ViewBinding {
    @NonNull
    private final CustomQMUILinearLayout rootView;

    @NonNull
    public final ImageView posterIv;

    @NonNull
    public final TextView titleTv;

    private MyItemEventBinding(
            @NonNull CustomQMUILinearLayout rootView,
            @NonNull ImageView posterIv,
            @NonNull TextView titleTv
    ) {
        this.rootView = rootView;
        this.posterIv = posterIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public CustomQMUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root keeps no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the next step attaches the root and needs a
        // non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.my_item_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyItemEventBinding bind(@NonNull View rootView) {
        // iv_poster is checked before tv_title, so if both are missing the error names iv_poster.
        int id = R.id.iv_poster;
        ImageView posterIv = ViewBindings.findChildViewById(rootView, id);
        if (posterIv != null) {
            id = R.id.tv_title;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv != null) {
                // The root is cast without a check, so a root of another type throws
                // ClassCastException here even after both children were found.
                return new MyItemEventBinding((CustomQMUILinearLayout) rootView, posterIv, titleTv);
            }
        }
        // id holds whichever lookup failed last, which is the first missing child in check order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
