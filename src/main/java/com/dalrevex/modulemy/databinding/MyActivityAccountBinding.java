package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

/**
 * Binding for R.layout.my_activity_account. The root must be a LinearLayout, and all four child
 * views are required.
 */
public final class MyActivityAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountGoldTv;

    @NonNull
    public final LinearLayout accountLl;

    @NonNull
    public final CommonTitleBarView barView;

    @NonNull
    public final Button toRechargeTv;

    private MyActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView accountGoldTv,
            @NonNull LinearLayout accountLl, @NonNull CommonTitleBarView barView,
            @NonNull Button toRechargeTv) {
        this.rootView = rootView;
        this.accountGoldTv = accountGoldTv;
        this.accountLl = accountLl;
        this.barView = barView;
        this.toRechargeTv = toRechargeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach, so bind() gets the layout root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.my_activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityAccountBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup. After a break it names the first missing view, in
        // field order.
        int id;
        missingId: {
            id = R.id.account_gold_tv;
            TextView accountGoldTv = ViewBindings.findChildViewById(rootView, id);
            if (accountGoldTv == null) {
                break missingId;
            }

            id = R.id.account_ll;
            LinearLayout accountLl = ViewBindings.findChildViewById(rootView, id);
            if (accountLl == null) {
                break missingId;
            }

            id = R.id.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.to_recharge_tv;
            Button toRechargeTv = ViewBindings.findChildViewById(rootView, id);
            if (toRechargeTv == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new MyActivityAccountBinding((LinearLayout) rootView, accountGoldTv, accountLl,
                    barView, toRechargeTv);
        }
        // Converts the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
