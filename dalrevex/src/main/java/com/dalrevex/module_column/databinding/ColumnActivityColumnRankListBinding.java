/*
 * Binds the rank-list layout, a ConstraintLayout root holding a back button, a radio group with
 * three rank buttons, a sort label, a divider and a list. Either inflate overload ends in bind.
 * bind looks up the nine children by ID in a fixed order and builds the object only when all are
 * found; otherwise it throws, naming the first absent ID.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

public final class ColumnActivityColumnRankListBinding implements ViewBinding {
    /**
     * Private and handed out through getRoot; the root type is only checked by the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final View dividerView;

    /**
     * The three RadioButton fields are each looked up from rootView on their own, so bind does not
     * check that they actually sit inside rankGroup.
     */
    @NonNull
    public final RadioButton rankHotButton;

    @NonNull
    public final RadioButton rankRewardButton;

    /**
     * Filled from the child with ID rank_rg.
     */
    @NonNull
    public final RadioGroup rankGroup;

    @NonNull
    public final RadioButton rankUpdateButton;

    @NonNull
    public final TextView sortText;

    /**
     * Filled from the child with ID srv.
     */
    @NonNull
    public final SmartRecyclerView recyclerView;

    private ColumnActivityColumnRankListBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageButton backButton, @NonNull View backgroundView,
                                                @NonNull View dividerView, @NonNull RadioButton rankHotButton,
                                                @NonNull RadioButton rankRewardButton, @NonNull RadioGroup rankGroup,
                                                @NonNull RadioButton rankUpdateButton, @NonNull TextView sortText,
                                                @NonNull SmartRecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backgroundView = backgroundView;
        this.dividerView = dividerView;
        this.rankHotButton = rankHotButton;
        this.rankRewardButton = rankRewardButton;
        this.rankGroup = rankGroup;
        this.rankUpdateButton = rankUpdateButton;
        this.sortText = sortText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColumnActivityColumnRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the inflated root detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnActivityColumnRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the layout root itself is returned and passed
        // to bind.
        View root = inflater.inflate(R.layout.column_activity_column_rank_list, parent, false);
        if (attachToParent) {
            // Attaching is done here instead, which means attachToParent true with a null parent
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColumnActivityColumnRankListBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its ID.
        int id;
        // id always holds the ID of the lookup in progress, so after a break it names the child
        // that was not found. If both divider and srv are absent, divider is reported, since the
        // block exits at the third lookup.
        missingId: {
            id = R.ViewIds.back_itbn;
            ImageButton backItbn = ViewBindings.findChildViewById(rootView, id);
            if (backItbn == null) {
                break missingId;
            }

            id = R.ViewIds.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The three buttons share the RadioButton type, so only their order here and in the
            // constructor call keeps each ID on the right field.
            id = R.ViewIds.rank_hot_rbtn;
            RadioButton rankHotRbtn = ViewBindings.findChildViewById(rootView, id);
            if (rankHotRbtn == null) {
                break missingId;
            }

            id = R.ViewIds.rank_reward_rbtn;
            RadioButton rankRewardRbtn = ViewBindings.findChildViewById(rootView, id);
            if (rankRewardRbtn == null) {
                break missingId;
            }

            id = R.ViewIds.rank_rg;
            RadioGroup rankRg = ViewBindings.findChildViewById(rootView, id);
            if (rankRg == null) {
                break missingId;
            }

            id = R.ViewIds.rank_update_rbtn;
            RadioButton rankUpdateRbtn = ViewBindings.findChildViewById(rootView, id);
            if (rankUpdateRbtn == null) {
                break missingId;
            }

            id = R.ViewIds.sort_tv;
            TextView sortTv = ViewBindings.findChildViewById(rootView, id);
            if (sortTv == null) {
                break missingId;
            }

            id = R.ViewIds.srv;
            SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
            if (srv == null) {
                break missingId;
            }

            // Unlike the other rank views, the root's type is checked only at this point. A root
            // that is not a ConstraintLayout passes all nine lookups and then throws
            // ClassCastException here.
            return new ColumnActivityColumnRankListBinding((ConstraintLayout) rootView, backItbn, bgView,
                    divider, rankHotRbtn, rankRewardRbtn, rankRg, rankUpdateRbtn, sortTv, srv);
        }
        // The failing ID becomes a name of the form package:id/entry for the message, and callers
        // receive a NullPointerException rather than a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
