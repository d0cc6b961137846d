/*
 * Binds a message list item under a ConstraintLayout root: an info text, an icon, a marker view, a
 * time and a title. Callers inflate through either overload or bind an existing view. bind checks
 * the five children in field order and throws a NullPointerException naming the first one absent,
 * so a returned binding has every field set.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

/**
 * 消息列表项
 *
 */
public final class MyItemMessageListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView infoTv;

    @NonNull
    public final ImageView messageIconIv;

    /**
     * Typed as a plain View, so any widget with the new_view id passes the lookup.
     */
    @NonNull
    public final View newView;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    private MyItemMessageListLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView infoTv,
            @NonNull ImageView messageIconIv,
            @NonNull View newView,
            @NonNull TextView timeTv,
            @NonNull TextView titleTv
    ) {
        this.rootView = rootView;
        this.infoTv = infoTv;
        this.messageIconIv = messageIconIv;
        this.newView = newView;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyItemMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyItemMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs layout params only; the attach step below requires a non-null parent
        // when attachToParent is true.
        final View root = inflater.inflate(R.layout.my_item_message_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyItemMessageListLayoutBinding bind(@NonNull View rootView) {
        // Lookups run info_tv, message_icon_iv, new_view, time_tv, title_tv, each only after the
        // previous one succeeded; id always holds the one being searched for.
        int id = R.id.info_tv;
        TextView infoTv = ViewBindings.findChildViewById(rootView, id);
        if (infoTv != null) {
            id = R.id.message_icon_iv;
            ImageView messageIconIv = ViewBindings.findChildViewById(rootView, id);
            if (messageIconIv != null) {
                id = R.id.new_view;
                View newView = ViewBindings.findChildViewById(rootView, id);
                if (newView != null) {
                    id = R.id.time_tv;
                    TextView timeTv = ViewBindings.findChildViewById(rootView, id);
                    if (timeTv != null) {
                        id = R.id.title_tv;
                        TextView titleTv = ViewBindings.findChildViewById(rootView, id);
                        if (titleTv != null) {
                            // The root is cast to ConstraintLayout without a check, so another
                            // root type throws ClassCastException.
                            return new MyItemMessageListLayoutBinding((ConstraintLayout) rootView, infoTv, messageIconIv, newView, timeTv, titleTv);
                        }
                    }
                }
            }
        }
        // Turns the failed id into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
