/*
 * Binds a mention list item, an avatar ImageFilterView and a name text under a ConstraintLayout
 * root. Callers inflate through either overload or bind an existing view. bind looks up the avatar
 * and then the name, and it throws a NullPointerException naming the first one it cannot find.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

/**
 * 提到列表
 *
 */
public final class MyItemMentionListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up before nameTv, so it is the one reported when both are missing.
     */
    @NonNull
    public final ImageFilterView avatarIv;

    @NonNull
    public final TextView nameTv;

    private MyItemMentionListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView avatarIv,
            @NonNull TextView nameTv
    ) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyItemMentionListBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is used, so the root is left unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyItemMentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; the attach below needs it to be non-null when
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.my_item_mention_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyItemMentionListBinding bind(@NonNull View rootView) {
        // id always holds the id being searched for, which lets the failure path name exactly the
        // missing view.
        int id = R.id.avatar_iv;
        ImageFilterView avatarIv = ViewBindings.findChildViewById(rootView, id);
        if (avatarIv != null) {
            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv != null) {
                // The root is cast to ConstraintLayout unchecked; another root type throws
                // ClassCastException.
                return new MyItemMentionListBinding((ConstraintLayout) rootView, avatarIv, nameTv);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
