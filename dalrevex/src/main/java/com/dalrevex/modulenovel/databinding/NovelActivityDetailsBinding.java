/*
 * Binds the novel_activity_details layout to typed references: inflate builds the view tree and
 * hands its root to bind, which resolves thirteen named descendants and passes them with the root
 * to a private constructor. Construction happens only after every lookup has succeeded, so a
 * returned object never holds a null child. A layout lacking one of them fails at once with an
 * exception.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class NovelActivityDetailsBinding implements ViewBinding {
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
    public final ImageView topBgIv;
    @NonNull
    public final TextView zhizuoTv;

    private NovelActivityDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button addshelfBtn, @NonNull TextView addshelfTv, @NonNull FrameLayout alsoReadedFl, @NonNull Button backshelfBtn, @NonNull CommonTitleBarView barView, @NonNull RelativeLayout bottomLl, @NonNull LinearLayout bottomLl2, @NonNull TextView listenerTv, @NonNull FrameLayout moreSameRecFl, @NonNull NestedScrollView nsv, @NonNull Button toReadBtn, @NonNull ImageView topBgIv, @NonNull TextView zhizuoTv) {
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
        this.topBgIv = topBgIv;
        this.zhizuoTv = zhizuoTv;
    }

    /**
     * Returns the exact view passed to bind, already typed as ConstraintLayout, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the inflated root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static NovelActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than
        // parent; here parent only supplies layout params.
        View root = inflater.inflate(R.layout.novel_activity_details, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout with all thirteen ids beneath it; a tree obtained some
     * other way works as long as that holds, otherwise the cast below throws ClassCastException.
     */
    @NonNull
    public static NovelActivityDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is named in the exception.
        int id;
        // Any break skips the return and lands on the throw, with id still set to the view that
        // was not found; a view found with the wrong class throws ClassCastException at its
        // assignment instead of breaking out.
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

            id = R.id.top_bg_iv;
            ImageView topBgIv = ViewBindings.findChildViewById(rootView, id);
            if (topBgIv == null) {
                break missingId;
            }

            id = R.id.zhizuo_tv;
            TextView zhizuoTv = ViewBindings.findChildViewById(rootView, id);
            if (zhizuoTv == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters: addshelfBtn and backshelfBtn
            // are both Button, so swapping them would still compile.
            return new NovelActivityDetailsBinding((ConstraintLayout) rootView, addshelfBtn,
                    addshelfTv, alsoReadedFl, backshelfBtn, barView, bottomLl, bottomLl2, listenerTv,
                    moreSameRecFl, nsv, toReadBtn, topBgIv, zhizuoTv);
        }
        // Example: if addshelf_btn and addshelf_tv exist but also_readed_fl does not, id holds
        // R.id.also_readed_fl and getResourceName yields its full package:id/also_readed_fl name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return promise for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
