/*
 * Binds the image add item: an ImageFilterView for the image and an ImageButton for deleting it,
 * under a ConstraintLayout root. Callers inflate through either overload or call bind on an
 * existing view. bind finds both children or throws, and the error names the first one it could
 * not find.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

/**
 * 图片添加
 *
 */
public final class MyItemImgAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Shows the picture; it is looked up before the delete button.
     */
    @NonNull
    public final ImageFilterView bgImgIv;

    @NonNull
    public final ImageButton deleteBgIbtn;

    private MyItemImgAddBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView bgImgIv,
            @NonNull ImageButton deleteBgIbtn
    ) {
        this.rootView = rootView;
        this.bgImgIv = bgImgIv;
        this.deleteBgIbtn = deleteBgIbtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyItemImgAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyItemImgAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; when attachToParent is true it must be
        // non-null for the addView below.
        final View root = inflater.inflate(R.layout.my_item_img_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyItemImgAddBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so a failure reports the view that was being searched
        // for; if bg_img_iv is missing, delete_bg_ibtn is never looked up.
        int id = R.id.bg_img_iv;
        ImageFilterView bgImgIv = ViewBindings.findChildViewById(rootView, id);
        if (bgImgIv != null) {
            id = R.id.delete_bg_ibtn;
            ImageButton deleteBgIbtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBgIbtn != null) {
                // A root that is not a ConstraintLayout throws ClassCastException at this cast.
                return new MyItemImgAddBinding((ConstraintLayout) rootView, bgImgIv, deleteBgIbtn);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
