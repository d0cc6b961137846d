/*
 * Binds a feedback message item under a RelativeLayout root: a status icon, a status text, a time
 * and a type. Both inflate overloads end in bind, which checks iv_status, tv_status, tv_time and
 * tv_type in that order. The first missing child aborts the chain with a NullPointerException
 * naming it, so a returned binding has all four views.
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
 * 我的留言条目
 *
 */
public final class MyItemMessageFeedbackListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Status shown as an image; statusTv below carries the status as text.
     */
    @NonNull
    public final ImageView statusIv;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView typeTv;

    private MyItemMessageFeedbackListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView statusIv,
            @NonNull TextView statusTv,
            @NonNull TextView timeTv,
            @NonNull TextView typeTv
    ) {
        this.rootView = rootView;
        this.statusIv = statusIv;
        this.statusTv = statusTv;
        this.timeTv = timeTv;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyItemMessageFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyItemMessageFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params fit it; attaching is done by hand and needs a
        // non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.my_item_message_feedback_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyItemMessageFeedbackListBinding bind(@NonNull View rootView) {
        // For example, if iv_status and tv_status are found but tv_time is not, id stays at
        // tv_time and tv_type is never searched.
        int id = R.id.iv_status;
        ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
        if (statusIv != null) {
            id = R.id.tv_status;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv != null) {
                id = R.id.tv_time;
                TextView timeTv = ViewBindings.findChildViewById(rootView, id);
                if (timeTv != null) {
                    id = R.id.tv_type;
                    TextView typeTv = ViewBindings.findChildViewById(rootView, id);
                    if (typeTv != null) {
                        // The unchecked cast means a root that is not a RelativeLayout throws
                        // ClassCastException after all four children were found.
                        return new MyItemMessageFeedbackListBinding((RelativeLayout) rootView, statusIv, statusTv, timeTv, typeTv);
                    }
                }
            }
        }
        // Builds the message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
