/*
 * Binds the urge-list layout, a RelativeLayout root with a header row, a count label and a list,
 * to three public fields. Both inflate overloads end in bind, which finds header_rl, urge_count_tv
 * and urge_srv in that order. It throws on the first one that is absent, so a returned object
 * always holds all three views.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

public final class ColumnActivityUrgeListBinding implements ViewBinding {
    /**
     * Private and returned through getRoot typed as RelativeLayout; the cast in bind enforces that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView urgeCountText;

    @NonNull
    public final SmartRecyclerView urgeRecyclerView;

    private ColumnActivityUrgeListBinding(@NonNull RelativeLayout rootView,
                                          @NonNull RelativeLayout headerLayout, @NonNull TextView urgeCountText,
                                          @NonNull SmartRecyclerView urgeRecyclerView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.urgeCountText = urgeCountText;
        this.urgeRecyclerView = urgeRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColumnActivityUrgeListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is left detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnActivityUrgeListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the layout root itself is returned and handed to bind.
        View root = inflater.inflate(R.layout.column_activity_urge_list, parent, false);
        if (attachToParent) {
            // Attaching happens here, so attachToParent true needs a non-null parent or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColumnActivityUrgeListBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its ID.
        int id;
        // id names the lookup in progress, so with both urge_count_tv and urge_srv absent the
        // message reports urge_count_tv.
        missingId: {
            id = R.ViewIds.header_rl;
            RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
            if (headerRl == null) {
                break missingId;
            }

            id = R.ViewIds.urge_count_tv;
            TextView urgeCountTv = ViewBindings.findChildViewById(rootView, id);
            if (urgeCountTv == null) {
                break missingId;
            }

            id = R.ViewIds.urge_srv;
            SmartRecyclerView urgeSrv = ViewBindings.findChildViewById(rootView, id);
            if (urgeSrv == null) {
                break missingId;
            }

            // The root's RelativeLayout type is checked only by this cast, after all three lookups
            // have succeeded.
            return new ColumnActivityUrgeListBinding((RelativeLayout) rootView, headerRl, urgeCountTv,
                    urgeSrv);
        }
        // The failing ID becomes a name of the form package:id/entry in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
