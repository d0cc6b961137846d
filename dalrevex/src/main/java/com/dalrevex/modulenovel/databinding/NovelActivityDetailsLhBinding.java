/*
 * Binds the novel_activity_details_lh layout to typed references, using the same thirteen ids and
 * widget classes as the plain details binding. inflate creates the tree and passes its root to
 * bind, which looks up each child. Only when all of them are present does bind call the private
 * constructor, so every public field of a returned object is non-null. If a child is missing, bind
 * throws an exception naming that id and no object is made.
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

/**
 * The fields are final and set once, so an instance reflects one inflated tree for as long as it
 * is kept.
 */
public final class NovelActivityDetailsLhBinding implements ViewBinding {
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

    /**
     * Callable only from bind, which has already checked each argument against null.
     */
    private NovelActivityDetailsLhBinding(@NonNull ConstraintLayout rootView, @NonNull Button addshelfBtn, @NonNull TextView addshelfTv, @NonNull FrameLayout alsoReadedFl, @NonNull Button backshelfBtn, @NonNull CommonTitleBarView barView, @NonNull RelativeLayout bottomLl, @NonNull LinearLayout bottomLl2, @NonNull TextView listenerTv, @NonNull FrameLayout moreSameRecFl, @NonNull NestedScrollView nsv, @NonNull Button toReadBtn, @NonNull ImageView topBgIv, @NonNull TextView zhizuoTv) {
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
     * Gives back the root exactly as bind received it, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with no parent and without attaching.
     */
    @NonNull
    public static NovelActivityDetailsLhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelActivityDetailsLhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's root instead of parent, which is
        // the view bind needs; parent, if given, only provides layout params.
        View root = inflater.inflate(R.layout.novel_activity_details_lh, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind sees the same root whether or not it was attached.
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout and all thirteen ids must be found beneath it; a tree
     * that was not created by inflate can also be bound this way.
     */
    @NonNull
    public static NovelActivityDetailsLhBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is named in the exception.
        int id;
        // A break carries control past the return to the throw below, with id naming the failed
        // lookup; a view with a matching id but another class throws ClassCastException at
        // assignment.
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

            // All lookups succeeded here; keep the arguments in constructor order, since
            // same-typed neighbours such as addshelfTv and listenerTv would swap without a compile
            // error.
            return new NovelActivityDetailsLhBinding((ConstraintLayout) rootView, addshelfBtn,
                    addshelfTv, alsoReadedFl, backshelfBtn, barView, bottomLl, bottomLl2, listenerTv,
                    moreSameRecFl, nsv, toReadBtn, topBgIv, zhizuoTv);
        }
        // For example, with every view present except zhizuo_tv, the last lookup fails, id is
        // R.id.zhizuo_tv, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // For any missing child the outcome is a thrown exception, never a null result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
