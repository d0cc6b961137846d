/*
 * Holds the views of one coupon item so callers can fill in amount, condition, status, time and
 * title without searching the tree again. Both inflate overloads end in bind, and callers with an
 * already inflated view can call bind directly. bind looks up every required child in turn and
 * throws as soon as one is absent, so a returned instance has all its fields set.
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

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulemy.R;

/**
 * 我的优惠券条目
 *
 */
public final class MyItemCouponLayoutBinding implements ViewBinding {
    /**
     * The same object as layout; getRoot hands it out so an adapter can use it as the item view.
     */
    @NonNull
    private final SkinQMUIConstraintLayout rootView;

    @NonNull
    public final TextView amountTv;

    @NonNull
    public final TextView conditionTv;

    /**
     * This is the root itself, not a child: bind casts the root view and passes that one object
     * for both rootView and layout.
     */
    @NonNull
    public final SkinQMUIConstraintLayout layout;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    private MyItemCouponLayoutBinding(
            @NonNull SkinQMUIConstraintLayout rootView,
            @NonNull TextView amountTv,
            @NonNull TextView conditionTv,
            @NonNull SkinQMUIConstraintLayout layout,
            @NonNull TextView statusTv,
            @NonNull TextView timeTv,
            @NonNull TextView titleTv
    ) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.conditionTv = conditionTv;
        this.layout = layout;
        this.statusTv = statusTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public SkinQMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it, and
        // attaching is done by hand below. When attachToParent is true the parent must be
        // non-null, or addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.my_item_coupon_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyItemCouponLayoutBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so on failure id still holds the view that was
        // missing. For example, if amount_tv is found but conditiont_tv is not, the message below
        // names conditiont_tv.
        int id = R.id.amount_tv;
        TextView amountTv = ViewBindings.findChildViewById(rootView, id);
        if (amountTv != null) {
            id = R.id.conditiont_tv;
            TextView conditionTv = ViewBindings.findChildViewById(rootView, id);
            if (conditionTv != null) {
                // The root must itself be a SkinQMUIConstraintLayout or this cast throws
                // ClassCastException; it runs only after the first two children have been found.
                SkinQMUIConstraintLayout layout = (SkinQMUIConstraintLayout) rootView;
                id = R.id.status_tv;
                TextView statusTv = ViewBindings.findChildViewById(rootView, id);
                if (statusTv != null) {
                    id = R.id.time_tv;
                    TextView timeTv = ViewBindings.findChildViewById(rootView, id);
                    if (timeTv != null) {
                        id = R.id.title_tv;
                        TextView titleTv = ViewBindings.findChildViewById(rootView, id);
                        if (titleTv != null) {
                            return new MyItemCouponLayoutBinding(layout, amountTv, conditionTv, layout, statusTv, timeTv, titleTv);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
