/*
 * Binds the fans title item: a CustomLevelView tag and a content text under a
 * CustomQMUILinearLayout root. Callers either inflate through one of the two overloads or bind an
 * existing view. bind stops with a NullPointerException naming the first child it cannot find, so
 * a returned binding always has both fields set.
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

import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulemy.R;

public final class MyItemFansTitleBinding implements ViewBinding {
    @NonNull
    private final CustomQMUILinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final CustomLevelView tagView;

    /**
     * Takes the tag before the content text, the reverse of the field order above; bind passes its
     * arguments in this order.
     */
    private MyItemFansTitleBinding(
            @NonNull CustomQMUILinearLayout rootView,
            @NonNull CustomLevelView tagView,
            @NonNull TextView contentTv
    ) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.tagView = tagView;
    }

    @Override
    @NonNull
    public CustomQMUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyItemFansTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is given, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyItemFansTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params; attaching is a separate step and needs a
        // non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.my_item_fans_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyItemFansTitleBinding bind(@NonNull View rootView) {
        // The tag is looked up first, so when both children are missing the error reports tagView.
        int id = R.id.tagView;
        CustomLevelView tagView = ViewBindings.findChildViewById(rootView, id);
        if (tagView != null) {
            id = R.id.tv_content;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv != null) {
                // The root is cast to CustomQMUILinearLayout without a check; any other root type
                // throws ClassCastException.
                return new MyItemFansTitleBinding((CustomQMUILinearLayout) rootView, tagView, contentTv);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
