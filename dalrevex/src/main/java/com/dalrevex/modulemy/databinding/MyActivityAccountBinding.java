/*
 * Binds the my_activity_account layout: inflate inflates it and passes the root to bind, which
 * finds the four required children by id. bind returns a binding that holds those children
 * alongside the LinearLayout root. A missing child stops bind at the first absent id and raises a
 * NullPointerException that names the resource.
 */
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

public final class MyActivityAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountGoldText;

    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final CommonTitleBarView barView;

    @NonNull
    public final Button rechargeButton;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a non-null view,
     * which is what keeps the NonNull fields valid.
     */
    private MyActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView accountGoldText,
            @NonNull LinearLayout accountLayout, @NonNull CommonTitleBarView barView,
            @NonNull Button rechargeButton) {
        this.rootView = rootView;
        this.accountGoldText = accountGoldText;
        this.accountLayout = accountLayout;
        this.barView = barView;
        this.rechargeButton = rechargeButton;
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
        // false keeps the inflater from attaching, so a true attachToParent adds the view once,
        // explicitly, and then requires a non-null parent.
        View root = inflater.inflate(R.layout.my_activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityAccountBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so the code after the block can report whichever
        // view was missing.
        missingId: {
            id = R.id.account_gold_text;
            TextView accountGoldText = ViewBindings.findChildViewById(rootView, id);
            if (accountGoldText == null) {
                break missingId;
            }

            id = R.id.account_layout;
            LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) {
                break missingId;
            }

            // barView keeps its camelCase resource id, unlike the snake_case ids beside it, so
            // this reference follows whatever name the layout uses.
            id = R.id.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.recharge_button;
            Button rechargeButton = ViewBindings.findChildViewById(rootView, id);
            if (rechargeButton == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top-level element must be one.
            return new MyActivityAccountBinding((LinearLayout) rootView, accountGoldText, accountLayout,
                    barView, rechargeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
