/*
 * Binds the views of a HomepageActivity layout into the activity's fields and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one does the lookups, each of them required. unbind may run once; after it the activity holds
 * none of these views.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galtavia.R;
import com.galtavia.ireader.user.component.HomePageView;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomepageActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private HomepageActivity target;

    @UiThread
    public HomepageActivity_ViewBinding(HomepageActivity target) {
        // The whole window is the search root, so the activity's content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        HomepageActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, since the first one nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here; a field added there must be cleared
        // here as well, or the activity keeps that view after unbind.
        target.barView = null;
        target.viewHomePage = null;
        target.mTvTab = null;
        target.appBarLayout = null;
        target.viewPager = null;
        target.coordinator = null;
        target.mFreshView = null;
        target.mBottomFl = null;
        target.mBottomBtn = null;
        target.mMoreTv = null;
    }

    @UiThread
    public HomepageActivity_ViewBinding(HomepageActivity target, View source) {
        this.target = target;
        // Ids come from both com.galtavia.R and com.galtavia.ireader.R; each call must use the class
        // that declares the id. A missing view or one of the wrong type throws, and the quoted
        // field name appears in the message.
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        target.viewHomePage = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.viewHomePage, "field 'viewHomePage'", HomePageView.class);
        // mTvTab receives the MagicIndicator found under the tab id.
        target.mTvTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTvTab'", MagicIndicator.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.coordinator = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        target.mBottomFl = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.bottom_fl, "field 'mBottomFl'", FrameLayout.class);
        target.mBottomBtn = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.bottom_btn, "field 'mBottomBtn'", Button.class);
        target.mMoreTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.more_tv, "field 'mMoreTv'", TextView.class);
    }
}
