/*
 * Wraps the inflated article-detail layout and exposes its required child views as final fields.
 * Two of those fields are nested bindings for included sub-layouts rather than views. Both inflate
 * overloads end in bind, which finds every child by ID in a fixed order, wraps the two sub-layouts
 * in their own binding objects, and calls the private constructor only after all lookups succeed.
 * If any child is absent, bind throws instead of returning a partly filled object, so each field
 * of a returned instance refers to a found view or binding.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

public final class ColumnActivityArticleDetailBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; the public container field holds the same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRecyclerView articleSrv;

    @NonNull
    public final CommonTitleBarView titleBarView;

    /**
     * A nested binding built from the bottom_cl child, not a view; its own fields reach the views
     * inside that sub-layout, and commentSelectLayout is built the same way from
     * comment_select_cl.
     */
    @NonNull
    public final ColumnCommentBottomLayoutBinding bottomLayout;

    @NonNull
    public final ColumnCommentHeaderLayoutBinding commentSelectLayout;

    @NonNull
    public final LinearLayout rechargeLayout;

    /**
     * Same instance as rootView, because bind casts the root instead of looking up a child, so
     * this field can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView payText;

    private ColumnActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull SmartRecyclerView articleSrv, @NonNull CommonTitleBarView titleBarView,
                                               @NonNull ColumnCommentBottomLayoutBinding bottomLayout,
                                               @NonNull ColumnCommentHeaderLayoutBinding commentSelectLayout,
                                               @NonNull LinearLayout rechargeLayout, @NonNull ConstraintLayout container,
                                               @NonNull TextView infoText, @NonNull TextView payText) {
        this.rootView = rootView;
        this.articleSrv = articleSrv;
        this.titleBarView = titleBarView;
        this.bottomLayout = bottomLayout;
        this.commentSelectLayout = commentSelectLayout;
        this.rechargeLayout = rechargeLayout;
        this.container = container;
        this.infoText = infoText;
        this.payText = payText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColumnActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false, so the layout root itself comes
        // back and is what bind receives.
        View root = inflater.inflate(R.layout.column_activity_article_detail, parent, false);
        if (attachToParent) {
            // Attaching happens here by hand, so attachToParent true needs a non-null parent or
            // this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColumnActivityArticleDetailBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its ID.
        int id;
        // id is reassigned before each lookup, so after a break it holds the ID that failed. The
        // order decides which ID is reported: with both article_srv and tv_pay absent, the message
        // names article_srv.
        missingId: {
            id = R.ViewIds.article_srv;
            SmartRecyclerView articleSrv = ViewBindings.findChildViewById(rootView, id);
            if (articleSrv == null) {
                break missingId;
            }

            id = R.ViewIds.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.ViewIds.bottom_cl;
            View bottomCl = ViewBindings.findChildViewById(rootView, id);
            if (bottomCl == null) {
                break missingId;
            }
            // The nested bind searches inside bottom_cl and can throw its own missing-view
            // exception before the remaining children here are checked.
            ColumnCommentBottomLayoutBinding binding_bottomLayout = ColumnCommentBottomLayoutBinding.bind(bottomCl);

            id = R.ViewIds.comment_select_cl;
            View commentSelectCl = ViewBindings.findChildViewById(rootView, id);
            if (commentSelectCl == null) {
                break missingId;
            }
            ColumnCommentHeaderLayoutBinding binding_commentSelectLayout = ColumnCommentHeaderLayoutBinding.bind(commentSelectCl);

            id = R.ViewIds.rl_charge;
            LinearLayout rlCharge = ViewBindings.findChildViewById(rootView, id);
            if (rlCharge == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after five
            // lookups have passed and before tv_info and tv_pay are checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.ViewIds.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.ViewIds.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            return new ColumnActivityArticleDetailBinding((ConstraintLayout) rootView, articleSrv,
                    barView, binding_bottomLayout, binding_commentSelectLayout, rlCharge, container, tvInfo,
                    tvPay);
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry
        // for the message; callers see a NullPointerException, not a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
