/*
 * View binding for the share dialog layout. inflate builds the layout and passes its root to bind,
 * which finds each required child by id and stores it in a final field. The root itself is the
 * LinearLayout exposed as shareLayout, so getRoot and shareLayout return the same view. If a child
 * is missing, bind throws NullPointerException naming the first absent id.
 */
package com.dalrevex.libfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.libfeatures.R;

public final class DialogShareLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMoment;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final TextView tvWeibo;

    @NonNull
    public final View viewLine;

    private DialogShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareLayout,
            @NonNull TextView tvCancel, @NonNull TextView tvMoment, @NonNull TextView tvQq,
            @NonNull TextView tvWechat, @NonNull TextView tvWeibo, @NonNull View viewLine) {
        this.root = rootView;
        this.shareLayout = shareLayout;
        this.tvCancel = tvCancel;
        this.tvMoment = tvMoment;
        this.tvQq = tvQq;
        this.tvWechat = tvWechat;
        this.tvWeibo = tvWeibo;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params, and then adds the
        // view explicitly. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareLayoutBinding bind(@NonNull View rootView) {
        // id records the id being searched for, so the code after the labeled block can name the
        // one that was missing.
        int id;
        missingId: {
            // The root is used directly as shareLayout, so the layout's root must be a
            // LinearLayout or this cast throws ClassCastException.
            LinearLayout shareLayout = (LinearLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                // Leaving the labeled block skips the constructor and reaches the error report
                // below.
                break missingId;
            }

            id = R.id.tv_moment;
            TextView tvMoment = ViewBindings.findChildViewById(rootView, id);
            if (tvMoment == null) {
                break missingId;
            }

            id = R.id.tv_qq;
            TextView tvQq = ViewBindings.findChildViewById(rootView, id);
            if (tvQq == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            id = R.id.tv_weibo;
            TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
            if (tvWeibo == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new DialogShareLayoutBinding((LinearLayout) rootView, shareLayout, tvCancel,
                    tvMoment, tvQq, tvWechat, tvWeibo, viewLine);
        }
        // getResourceName turns the numeric id back into its resource name. If tv_qq is absent,
        // the message ends with the full resource name of tv_qq.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
