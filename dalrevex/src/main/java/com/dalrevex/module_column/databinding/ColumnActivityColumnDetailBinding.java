/*
 * Binds the column-detail layout, whose root is a SkinCoordinatorLayout, to sixteen public fields
 * covering an app bar header, avatar and text rows, a tab indicator and a ViewPager2. Both inflate
 * overloads end in bind, which finds each child by ID in a fixed order. It reuses the root itself
 * for container and calls the private constructor only once every lookup has succeeded. A missing
 * child makes bind throw, so all fields of a returned instance are views that were actually found
 * in the layout.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.module_column.R;
import com.dalrevex.module_column.ui.widget.ColumnTagView;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;

public final class ColumnActivityColumnDetailBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as SkinCoordinatorLayout, and the public container field
     * is the same object.
     */
    @NonNull
    private final SkinCoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView attentionText;

    @NonNull
    public final CustomAvatarView avatarView;

    /**
     * Filled from the child with ID barView.
     */
    @NonNull
    public final CommonTitleBarView titleBarView;

    /**
     * Filled from bg_view and typed only as View, so callers needing a specific subclass must cast
     * it themselves.
     */
    @NonNull
    public final View backgroundView;

    /**
     * Same instance as rootView; bind casts the root rather than searching for a child, so this
     * one cannot be reported missing.
     */
    @NonNull
    public final SkinCoordinatorLayout container;

    @NonNull
    public final ImageView columnBgImage;

    @NonNull
    public final ConstraintLayout columnHeaderLayout;

    @NonNull
    public final ColumnTagView columnTagView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView descText;

    /**
     * Filled from the child with ID mTab.
     */
    @NonNull
    public final CommonMagicIndicator tabIndicator;

    /**
     * Filled from the child with ID rang_iv.
     */
    @NonNull
    public final ImageView rankImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView usernameText;

    /**
     * Filled from the child with ID viewpager2.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private ColumnActivityColumnDetailBinding(@NonNull SkinCoordinatorLayout rootView,
                                              @NonNull AppBarLayout appBarLayout, @NonNull TextView attentionText,
                                              @NonNull CustomAvatarView avatarView, @NonNull CommonTitleBarView titleBarView,
                                              @NonNull View backgroundView, @NonNull SkinCoordinatorLayout container,
                                              @NonNull ImageView columnBgImage, @NonNull ConstraintLayout columnHeaderLayout,
                                              @NonNull ColumnTagView columnTagView, @NonNull TextView countText,
                                              @NonNull TextView descText, @NonNull CommonMagicIndicator tabIndicator,
                                              @NonNull ImageView rankImage, @NonNull TextView titleText,
                                              @NonNull TextView usernameText, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.attentionText = attentionText;
        this.avatarView = avatarView;
        this.titleBarView = titleBarView;
        this.backgroundView = backgroundView;
        this.container = container;
        this.columnBgImage = columnBgImage;
        this.columnHeaderLayout = columnHeaderLayout;
        this.columnTagView = columnTagView;
        this.countText = countText;
        this.descText = descText;
        this.tabIndicator = tabIndicator;
        this.rankImage = rankImage;
        this.titleText = titleText;
        this.usernameText = usernameText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public SkinCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColumnActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no parent layout parameters and remains detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag is always false here, so the returned view is the layout
        // root, which is what bind expects to search.
        View root = inflater.inflate(R.layout.column_activity_column_detail, parent, false);
        if (attachToParent) {
            // Attachment is done manually after inflation, so attachToParent true requires a
            // non-null parent; otherwise addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColumnActivityColumnDetailBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its ID.
        int id;
        // Each lookup first stores its ID in id, so a break leaves id naming the first child that
        // was absent. If both avatar_cav and viewpager2 are missing, the exception reports
        // avatar_cav, because the block exits at the third lookup and never reaches the last.
        missingId: {
            id = R.ViewIds.abl;
            AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
            if (abl == null) {
                break missingId;
            }

            id = R.ViewIds.attention_tv;
            TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
            if (attentionTv == null) {
                break missingId;
            }

            id = R.ViewIds.avatar_cav;
            CustomAvatarView avatarCav = ViewBindings.findChildViewById(rootView, id);
            if (avatarCav == null) {
                break missingId;
            }

            id = R.ViewIds.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.ViewIds.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            // The root must be a SkinCoordinatorLayout. Otherwise a ClassCastException is thrown
            // here, after five children are found and before column_bg_iv and the later IDs are
            // checked.
            SkinCoordinatorLayout container = (SkinCoordinatorLayout) rootView;

            id = R.ViewIds.column_bg_iv;
            ImageView columnBgIv = ViewBindings.findChildViewById(rootView, id);
            if (columnBgIv == null) {
                break missingId;
            }

            id = R.ViewIds.column_header_ll;
            ConstraintLayout columnHeaderLl = ViewBindings.findChildViewById(rootView, id);
            if (columnHeaderLl == null) {
                break missingId;
            }

            id = R.ViewIds.column_tag_ctv;
            ColumnTagView columnTagCtv = ViewBindings.findChildViewById(rootView, id);
            if (columnTagCtv == null) {
                break missingId;
            }

            id = R.ViewIds.count_tv;
            TextView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.ViewIds.desc_tv;
            TextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.ViewIds.mTab;
            CommonMagicIndicator mTab = ViewBindings.findChildViewById(rootView, id);
            if (mTab == null) {
                break missingId;
            }

            id = R.ViewIds.rang_iv;
            ImageView rangIv = ViewBindings.findChildViewById(rootView, id);
            if (rangIv == null) {
                break missingId;
            }

            id = R.ViewIds.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.ViewIds.username_tv;
            TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameTv == null) {
                break missingId;
            }

            id = R.ViewIds.viewpager2;
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            // Arguments are positional, and several share the type TextView or ImageView. The
            // order must match the constructor's parameter list: swapping countTv and descTv would
            // still compile but would put each view in the other's field. rootView and container
            // receive the same object.
            return new ColumnActivityColumnDetailBinding((SkinCoordinatorLayout) rootView, abl, attentionTv,
                    avatarCav, barView, bgView, container, columnBgIv, columnHeaderLl, columnTagCtv,
                    countTv, descTv, mTab, rangIv, titleTv, usernameTv, viewpager2);
        }
        // The ID left in id is turned into a name of the form package:id/entry, so the message
        // points at the exact layout child; the failure surfaces as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
