/*
 * Binds the my_activity_notice_news_detail layout. Its ConstraintLayout root holds an article
 * SmartRecyclerView, a title bar and a bottom_cl subtree. That subtree is wrapped in its own
 * MyCommentBottomLayoutBinding instead of being stored as a plain view. bind resolves the two
 * direct views, then hands bottom_cl to the nested holder's bind. A missing id among these three
 * makes bind throw a NullPointerException naming it.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

public final class MyActivityNoticeNewsDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRecyclerView articleSrv;

    @NonNull
    public final CommonTitleBarView barView;

    /**
     * A nested holder, not a view. The views inside bottom_cl are reached through its fields.
     */
    @NonNull
    public final MyCommentBottomLayoutBinding bottomLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    private MyActivityNoticeNewsDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRecyclerView articleSrv, @NonNull CommonTitleBarView barView,
            @NonNull MyCommentBottomLayoutBinding bottomLayout, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.articleSrv = articleSrv;
        this.barView = barView;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityNoticeNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityNoticeNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because false is passed. Attaching, if requested,
        // is done afterwards on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.my_activity_notice_news_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityNoticeNewsDetailBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.article_srv;
            SmartRecyclerView articleSrv = ViewBindings.findChildViewById(rootView, id);
            if (articleSrv == null) {
                break missingId;
            }

            id = R.id.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            // bottom_cl is looked up as a plain View and only checked for presence here. Its inner
            // views are resolved by MyCommentBottomLayoutBinding.bind.
            id = R.id.bottom_cl;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates from this call rather than through
            // this block's id reporting.
            MyCommentBottomLayoutBinding bottomLayout = MyCommentBottomLayoutBinding.bind(bottomView);

            // The root layout is exposed a second time as its own field.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Because the same object fills both slots, getRoot() and rootLayout always refer to
            // one view.
            return new MyActivityNoticeNewsDetailBinding(rootLayout, articleSrv, barView, bottomLayout, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
