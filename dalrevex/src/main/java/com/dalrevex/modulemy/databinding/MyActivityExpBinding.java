/*
 * Binds the my_activity_exp layout. inflate loads it without attaching, adds it to a parent when
 * asked, and passes the root to bind. bind looks up ten child views by ID and builds the binding
 * only when it finds all of them. The views have several types: a title bar, an ExpView, a
 * SkinArcProgress, a nested LinearLayout, five TextViews and one CustomSuperTextView, each cast to
 * its field's class. If an ID is missing, bind throws a NullPointerException naming the first one
 * absent in lookup order.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.ExpView;
import com.dalrevex.modulemy.ui.widget.SkinArcProgress;

public final class MyActivityExpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleBarView barView;

    @NonNull
    public final ExpView expView;

    /**
     * A LinearLayout child separate from rootView. The two share a type, so mixing them up in the
     * constructor call would compile without error.
     */
    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final SkinArcProgress progress;

    @NonNull
    public final TextView tvAuthorLevel;

    @NonNull
    public final TextView tvCondition;

    @NonNull
    public final TextView tvExp;

    /**
     * The only CustomSuperTextView here; the other text fields are plain TextViews. Changing this
     * view's class in the layout means changing both this field and its cast in bind.
     */
    @NonNull
    public final CustomSuperTextView tvInfo;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvTip;

    private MyActivityExpBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView barView,
                                 @NonNull ExpView expView, @NonNull LinearLayout llInfo, @NonNull SkinArcProgress progress,
                                 @NonNull TextView tvAuthorLevel, @NonNull TextView tvCondition,
                                 @NonNull TextView tvExp, @NonNull CustomSuperTextView tvInfo,
                                 @NonNull TextView tvLevel, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.barView = barView;
        this.expView = expView;
        this.llInfo = llInfo;
        this.progress = progress;
        this.tvAuthorLevel = tvAuthorLevel;
        this.tvCondition = tvCondition;
        this.tvExp = tvExp;
        this.tvInfo = tvInfo;
        this.tvLevel = tvLevel;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MyActivityExpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityExpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Attach stays false in the inflater call, so the returned view is the layout root that
        // bind casts to LinearLayout. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View inflate = inflater.inflate(R.layout.my_activity_exp, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MyActivityExpBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a check fails and control reaches the throw,
        // the message names that view. Example: with barView and expView present but ll_info
        // absent, the message names ll_info and the seven later IDs are never looked up.
        int id = R.id.barView;
        CommonTitleBarView commonTitleBarView = (CommonTitleBarView) ViewBindings.findChildViewById(rootView, id);
        if (commonTitleBarView != null) {
            id = R.id.expView;
            ExpView expView = (ExpView) ViewBindings.findChildViewById(rootView, id);
            if (expView != null) {
                id = R.id.ll_info;
                LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llInfo != null) {
                    id = R.id.progress;
                    SkinArcProgress progress = (SkinArcProgress) ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        id = R.id.tv_author_level;
                        TextView tvAuthorLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvAuthorLevel != null) {
                            id = R.id.tv_condition;
                            TextView tvCondition = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvCondition != null) {
                                id = R.id.tv_exp;
                                TextView tvExp = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvExp != null) {
                                    id = R.id.tv_info;
                                    CustomSuperTextView tvInfo = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvInfo != null) {
                                        id = R.id.tv_level;
                                        TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvLevel != null) {
                                            id = R.id.tv_tip;
                                            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTip != null) {
                                                // Reached only when all ten views are non-null. The
                                                // root is cast to LinearLayout here, as the last
                                                // step.
                                                return new MyActivityExpBinding((LinearLayout) rootView, commonTitleBarView, expView, llInfo, progress, tvAuthorLevel, tvCondition, tvExp, tvInfo, tvLevel, tvTip);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null; getResourceName turns it into a
        // package:id/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
