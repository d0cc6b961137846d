/*
 * Finds RecommendFragment's views in the inflated layout, writes them into its fields and wires
 * the search icon's click, then releases them in unbind. Each lookup throws if the view is missing
 * or has another type. unbind sets the same fields to null and detaches the click listener, and a
 * second call throws.
 */
package com.galtavia.ireader.home.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.ImagePressedView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecommendFragment_ViewBinding implements Unbinder {
    private RecommendFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View searchView;

    @UiThread
    public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
        this.target = target;

        View view;
        // The tab id comes from the com.galtavia R class, as in the fragment's annotation, while
        // the other ids use this module's R.
        target.mTvTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTvTab'", MagicIndicator.class);
        target.rlTab = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
        target.mVpPager = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.pager, "field 'mVpPager'", ViewPager.class);
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, com.galtavia.ireader.R.id.iv_search, "field 'ivSearch'", ImagePressedView.class);
        searchView = view;
        // DebouncingOnClickListener drops repeated quick taps before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.clContent = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        target.titleBgView = Utils.findRequiredView(source, com.galtavia.ireader.R.id.title_bg_view, "field 'titleBgView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;

        target.mTvTab = null;
        target.rlTab = null;
        target.mVpPager = null;
        target.ivSearch = null;
        target.clContent = null;
        target.titleBgView = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
