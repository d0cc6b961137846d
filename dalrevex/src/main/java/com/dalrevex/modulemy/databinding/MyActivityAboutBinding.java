/*
 * Holds direct references to the views of the my_activity_about layout so callers need no
 * findViewById. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up each required child by id and builds the binding only when all eight are found. The
 * first missing id ends the search with a NullPointerException naming that resource.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

public final class MyActivityAboutBinding implements ViewBinding {
    /**
     * The root is private and exposed only through getRoot, which narrows the ViewBinding return
     * type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView appLogoIv;

    @NonNull
    public final CustomSuperTextView onlineStv;

    @NonNull
    public final RelativeLayout rlUpdate;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final CustomSuperTextView tvOff;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvVersion;

    private MyActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLogoIv,
            @NonNull CustomSuperTextView onlineStv, @NonNull RelativeLayout rlUpdate,
            @NonNull TextView tvNew, @NonNull CustomSuperTextView tvOff, @NonNull TextView tvPrivacy,
            @NonNull TextView tvTip, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.appLogoIv = appLogoIv;
        this.onlineStv = onlineStv;
        this.rlUpdate = rlUpdate;
        this.tvNew = tvNew;
        this.tvOff = tvOff;
        this.tvPrivacy = tvPrivacy;
        this.tvTip = tvTip;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflated root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; when attachToParent is true the view is added
        // explicitly below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.my_activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityAboutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when a break leaves this labelled block,
        // id holds exactly the view that was not found.
        missingId: {
            id = R.id.app_logo_iv;
            ImageView appLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (appLogoIv == null) {
                break missingId;
            }

            id = R.id.online_stv;
            CustomSuperTextView onlineStv = ViewBindings.findChildViewById(rootView, id);
            if (onlineStv == null) {
                break missingId;
            }

            id = R.id.rl_update;
            RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdate == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tv_off;
            CustomSuperTextView tvOff = ViewBindings.findChildViewById(rootView, id);
            if (tvOff == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new MyActivityAboutBinding((LinearLayout) rootView, appLogoIv, onlineStv, rlUpdate,
                    tvNew, tvOff, tvPrivacy, tvTip, tvVersion);
        }
        // getResourceName turns the int id into its full package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
