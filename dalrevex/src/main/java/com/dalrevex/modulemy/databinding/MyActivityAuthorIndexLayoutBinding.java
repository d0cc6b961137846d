/*
 * Binds the my_activity_author_index_layout screen, whose LinearLayout root contains an app bar,
 * avatar, name and statistics text views, a medal row, a tab indicator and a ViewPager2, all kept
 * as final fields. inflate inflates the layout and hands the root to bind. bind looks up each of
 * the eighteen children in turn and constructs the binding only if none is missing. Otherwise it
 * throws a NullPointerException naming the first absent resource, so a layout edit that drops or
 * renames any of these ids fails at bind time, not later at use.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulemy.R;

/**
 * Every child field is NonNull because bind refuses to build an instance unless all eighteen
 * lookups succeed.
 */
public final class MyActivityAuthorIndexLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout abl;

    @NonNull
    public final TextView authorInfoTv;

    @NonNull
    public final ImageFilterView avatarIfv;

    @NonNull
    public final CommonTitleBarView barView;

    /**
     * cl is typed as SkinCoordinatorLayout, so the view with id cl in the layout must be that
     * class or a subclass for the assignment to hold.
     */
    @NonNull
    public final SkinCoordinatorLayout cl;

    @NonNull
    public final TextView dayTv;

    @NonNull
    public final TextView fansTv;

    @NonNull
    public final TextView fontTv;

    @NonNull
    public final LinearLayout honorLl;

    @NonNull
    public final TextView hotTv;

    @NonNull
    public final TextView levelTv;

    @NonNull
    public final ImageView medalIv;

    @NonNull
    public final TextView medalTv;

    @NonNull
    public final CommonMagicIndicator tabCmi;

    @NonNull
    public final TextView userHomeTv;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final LinearLayout userTitleCl;

    /**
     * viewpager2 is the androidx ViewPager2 widget, matched by the id viewpager2.
     */
    @NonNull
    public final ViewPager2 viewpager2;

    /**
     * The parameters follow the same alphabetical order as the fields, and bind passes them in
     * that order; most are TextViews, so a swapped pair would still compile.
     */
    private MyActivityAuthorIndexLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout abl,
            @NonNull TextView authorInfoTv, @NonNull ImageFilterView avatarIfv,
            @NonNull CommonTitleBarView barView, @NonNull SkinCoordinatorLayout cl,
            @NonNull TextView dayTv, @NonNull TextView fansTv, @NonNull TextView fontTv,
            @NonNull LinearLayout honorLl, @NonNull TextView hotTv, @NonNull TextView levelTv,
            @NonNull ImageView medalIv, @NonNull TextView medalTv,
            @NonNull CommonMagicIndicator tabCmi, @NonNull TextView userHomeTv,
            @NonNull TextView userNameTv, @NonNull LinearLayout userTitleCl,
            @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.abl = abl;
        this.authorInfoTv = authorInfoTv;
        this.avatarIfv = avatarIfv;
        this.barView = barView;
        this.cl = cl;
        this.dayTv = dayTv;
        this.fansTv = fansTv;
        this.fontTv = fontTv;
        this.honorLl = honorLl;
        this.hotTv = hotTv;
        this.levelTv = levelTv;
        this.medalIv = medalIv;
        this.medalTv = medalTv;
        this.tabCmi = tabCmi;
        this.userHomeTv = userHomeTv;
        this.userNameTv = userNameTv;
        this.userTitleCl = userTitleCl;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityAuthorIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without parent layout params and
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityAuthorIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachToParent true adds the view afterwards and so
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.my_activity_author_index_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityAuthorIndexLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run alphabetically by field name, so if a layout lacks several views the
            // message names the first in that order; lacking both fans_tv and viewpager2 reports
            // fans_tv.
            id = R.id.abl;
            AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
            if (abl == null) {
                break missingId;
            }

            id = R.id.author_info_tv;
            TextView authorInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (authorInfoTv == null) {
                break missingId;
            }

            id = R.id.avatar_ifv;
            ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIfv == null) {
                break missingId;
            }

            // barView is the only camelCase id in this layout, so renaming it in the XML changes
            // the R.id.barView constant used here.
            id = R.id.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.cl;
            SkinCoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.day_tv;
            TextView dayTv = ViewBindings.findChildViewById(rootView, id);
            if (dayTv == null) {
                break missingId;
            }

            id = R.id.fans_tv;
            TextView fansTv = ViewBindings.findChildViewById(rootView, id);
            if (fansTv == null) {
                break missingId;
            }

            id = R.id.font_tv;
            TextView fontTv = ViewBindings.findChildViewById(rootView, id);
            if (fontTv == null) {
                break missingId;
            }

            id = R.id.honor_ll;
            LinearLayout honorLl = ViewBindings.findChildViewById(rootView, id);
            if (honorLl == null) {
                break missingId;
            }

            id = R.id.hot_tv;
            TextView hotTv = ViewBindings.findChildViewById(rootView, id);
            if (hotTv == null) {
                break missingId;
            }

            id = R.id.level_tv;
            TextView levelTv = ViewBindings.findChildViewById(rootView, id);
            if (levelTv == null) {
                break missingId;
            }

            id = R.id.medal_iv;
            ImageView medalIv = ViewBindings.findChildViewById(rootView, id);
            if (medalIv == null) {
                break missingId;
            }

            id = R.id.medal_tv;
            TextView medalTv = ViewBindings.findChildViewById(rootView, id);
            if (medalTv == null) {
                break missingId;
            }

            id = R.id.tab_cmi;
            CommonMagicIndicator tabCmi = ViewBindings.findChildViewById(rootView, id);
            if (tabCmi == null) {
                break missingId;
            }

            id = R.id.user_home_tv;
            TextView userHomeTv = ViewBindings.findChildViewById(rootView, id);
            if (userHomeTv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.user_title_cl;
            LinearLayout userTitleCl = ViewBindings.findChildViewById(rootView, id);
            if (userTitleCl == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all eighteen views were
            // found.
            id = R.id.viewpager2;
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top-level element must be a
            // LinearLayout or this throws ClassCastException.
            return new MyActivityAuthorIndexLayoutBinding((LinearLayout) rootView, abl, authorInfoTv,
                    avatarIfv, barView, cl, dayTv, fansTv, fontTv, honorLl, hotTv, levelTv, medalIv,
                    medalTv, tabCmi, userHomeTv, userNameTv, userTitleCl, viewpager2);
        }
        // id still holds the last value assigned, which is the id of the lookup that failed, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
