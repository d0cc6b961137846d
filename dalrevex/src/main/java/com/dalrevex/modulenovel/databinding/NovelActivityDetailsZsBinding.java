/*
 * Binds the novel_activity_details_zs layout to typed references for twelve children: the same set
 * as the other details bindings minus top_bg_iv, so this layout need not contain it. inflate
 * builds the tree and passes its root to bind, which finds each child. bind calls the private
 * constructor only if none is missing; otherwise it throws an exception naming the first missing
 * id. A returned instance therefore always has every public field set.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;

public final class NovelActivityDetailsZsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button addshelfBtn;
    @NonNull
    public final TextView addshelfTv;
    @NonNull
    public final FrameLayout alsoReadedFl;
    @NonNull
    public final Button backshelfBtn;
    @NonNull
    public final CommonTitleBarView barView;
    @NonNull
    public final RelativeLayout bottomLl;
    @NonNull
    public final LinearLayout bottomLl2;
    @NonNull
    public final TextView listenerTv;
    @NonNull
    public final FrameLayout moreSameRecFl;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final Button toReadBtn;
    @NonNull
    public final TextView zhizuoTv;

    /**
     * Only bind calls this, after it has null-checked all twelve views.
     */
    private NovelActivityDetailsZsBinding(@NonNull ConstraintLayout rootView, @NonNull Button addshelfBtn, @NonNull TextView addshelfTv, @NonNull FrameLayout alsoReadedFl, @NonNull Button backshelfBtn, @NonNull CommonTitleBarView barView, @NonNull RelativeLayout bottomLl, @NonNull LinearLayout bottomLl2, @NonNull TextView listenerTv, @NonNull FrameLayout moreSameRecFl, @NonNull NestedScrollView nsv, @NonNull Button toReadBtn, @NonNull TextView zhizuoTv) {
        this.rootView = rootView;
        this.addshelfBtn = addshelfBtn;
        this.addshelfTv = addshelfTv;
        this.alsoReadedFl = alsoReadedFl;
        this.backshelfBtn = backshelfBtn;
        this.barView = barView;
        this.bottomLl = bottomLl;
        this.bottomLl2 = bottomLl2;
        this.listenerTv = listenerTv;
        this.moreSameRecFl = moreSameRecFl;
        this.nsv = nsv;
        this.toReadBtn = toReadBtn;
        this.zhizuoTv = zhizuoTv;
    }

    /**
     * Returns the ConstraintLayout given to bind, with no further lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the result is detached.
     */
    @NonNull
    public static NovelActivityDetailsZsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelActivityDetailsZsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new root rather than parent;
        // parent is used only for layout params.
        View root = inflater.inflate(R.layout.novel_activity_details_zs, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout with all twelve ids below it; it need not have come from
     * inflate.
     */
    @NonNull
    public static NovelActivityDetailsZsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is named in the exception.
        int id;
        // Breaking out jumps straight to the throw with id set to the lookup that failed; a
        // matching id on a view of another class throws ClassCastException at assignment instead.
        missingId: {
            id = R.id.addshelf_btn;
            Button addshelfBtn = ViewBindings.findChildViewById(rootView, id);
            if (addshelfBtn == null) {
                break missingId;
            }

            id = R.id.addshelf_tv;
            TextView addshelfTv = ViewBindings.findChildViewById(rootView, id);
            if (addshelfTv == null) {
                break missingId;
            }

            id = R.id.also_readed_fl;
            FrameLayout alsoReadedFl = ViewBindings.findChildViewById(rootView, id);
            if (alsoReadedFl == null) {
                break missingId;
            }

            id = R.id.backshelf_btn;
            Button backshelfBtn = ViewBindings.findChildViewById(rootView, id);
            if (backshelfBtn == null) {
                break missingId;
            }

            id = R.id.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.bottom_ll;
            RelativeLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.id.bottom_ll2;
            LinearLayout bottomLl2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl2 == null) {
                break missingId;
            }

            id = R.id.listener_tv;
            TextView listenerTv = ViewBindings.findChildViewById(rootView, id);
            if (listenerTv == null) {
                break missingId;
            }

            id = R.id.moreSameRec_fl;
            FrameLayout moreSameRecFl = ViewBindings.findChildViewById(rootView, id);
            if (moreSameRecFl == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.toRead_btn;
            Button toReadBtn = ViewBindings.findChildViewById(rootView, id);
            if (toReadBtn == null) {
                break missingId;
            }

            // After toRead_btn this goes directly to zhizuo_tv, because this binding does not look
            // up top_bg_iv.
            id = R.id.zhizuo_tv;
            TextView zhizuoTv = ViewBindings.findChildViewById(rootView, id);
            if (zhizuoTv == null) {
                break missingId;
            }

            // Argument order must follow the constructor: toReadBtn, addshelfBtn and backshelfBtn
            // are all Button, so a swap would compile unnoticed.
            return new NovelActivityDetailsZsBinding((ConstraintLayout) rootView, addshelfBtn,
                    addshelfTv, alsoReadedFl, backshelfBtn, barView, bottomLl, bottomLl2, listenerTv,
                    moreSameRecFl, nsv, toReadBtn, zhizuoTv);
        }
        // Example: with only moreSameRec_fl absent, the first eight lookups pass, id stays
        // R.id.moreSameRec_fl, and getResourceName adds its package and type for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull return true, since bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
