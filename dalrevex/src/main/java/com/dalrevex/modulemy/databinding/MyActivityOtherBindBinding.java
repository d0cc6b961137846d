/*
 * Binds the my_activity_other_bind layout: a LinearLayout root with a title bar and three image
 * and text pairs, iv_qq with tv_bind_qq, iv_wb with tv_bind_wb and iv_wechat with tv_bind_wechat.
 * inflate builds the tree and passes its root to bind. bind looks up the seven ids in order and
 * builds the holder only if every one is found. Otherwise it throws a NullPointerException naming
 * the first id that is missing.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

public final class MyActivityOtherBindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleBarView barView;

    /**
     * The iv and tv_bind fields pair up by suffix: qq, wb and wechat. Each image and its text are
     * separate lookups, so one can be present while the other is missing.
     */
    @NonNull
    public final ImageView ivQq;

    @NonNull
    public final ImageView ivWb;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final TextView tvBindQq;

    @NonNull
    public final TextView tvBindWb;

    @NonNull
    public final TextView tvBindWechat;

    private MyActivityOtherBindBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView barView,
            @NonNull ImageView ivQq, @NonNull ImageView ivWb, @NonNull ImageView ivWechat,
            @NonNull TextView tvBindQq, @NonNull TextView tvBindWb, @NonNull TextView tvBindWechat) {
        this.rootView = rootView;
        this.barView = barView;
        this.ivQq = ivQq;
        this.ivWb = ivWb;
        this.ivWechat = ivWechat;
        this.tvBindQq = tvBindQq;
        this.tvBindWb = tvBindWb;
        this.tvBindWechat = tvBindWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityOtherBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityOtherBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return the inflated root rather than parent, and a non-null
        // parent still provides LayoutParams.
        View root = inflater.inflate(R.layout.my_activity_other_bind, parent, false);
        // When attaching is requested, parent must be non-null, and the view is added before bind
        // runs. A later missing-id error therefore leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityOtherBindBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block to the throw, skipping the constructor call.
        // id still holds the id that failed.
        missingId: {
            id = R.id.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            // Lookups follow field order, so if iv_qq and tv_bind_wechat are both absent, the
            // error names iv_qq.
            id = R.id.iv_qq;
            ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
            if (ivQq == null) {
                break missingId;
            }

            id = R.id.iv_wb;
            ImageView ivWb = ViewBindings.findChildViewById(rootView, id);
            if (ivWb == null) {
                break missingId;
            }

            id = R.id.iv_wechat;
            ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivWechat == null) {
                break missingId;
            }

            id = R.id.tv_bind_qq;
            TextView tvBindQq = ViewBindings.findChildViewById(rootView, id);
            if (tvBindQq == null) {
                break missingId;
            }

            id = R.id.tv_bind_wb;
            TextView tvBindWb = ViewBindings.findChildViewById(rootView, id);
            if (tvBindWb == null) {
                break missingId;
            }

            id = R.id.tv_bind_wechat;
            TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvBindWechat == null) {
                break missingId;
            }

            // Only reached after all seven lookups succeed. The root must be a LinearLayout, or
            // this cast throws ClassCastException.
            return new MyActivityOtherBindBinding((LinearLayout) rootView, barView, ivQq, ivWb, ivWechat, tvBindQq,
                    tvBindWb, tvBindWechat);
        }
        // Resolves the failed int id to its package:type/entry name so the message reads, for
        // instance, id/tv_bind_wb.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
