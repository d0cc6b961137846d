/*
 * Connects the message activity to its layout. The constructor fills five count labels, a pager
 * and a refresh layout; it wires six views to the activity's single onClick handler and fills the
 * tab icon and tab label fields from two five-element arrays. unbind reverses every step: it
 * clears the target, then the activity's fields, then each listener and held view. The arrays
 * built here share one order (book, like, community, official, feedback), so index i names the
 * same tab in both.
 */
package com.galtavia.ireader.message.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.MyRefreshLayout;

public class MsgActivity_ViewBinding implements Unbinder {
    private MsgActivity target;

    /**
     * Views with listeners are kept as fields only so unbind can detach those listeners later.
     */
    private View bookView;
    private View likeView;
    private View communityView;
    private View officialView;
    private View feedbackView;
    private View clearView;

    @UiThread
    public MsgActivity_ViewBinding(MsgActivity target) {
        // Uses the window's decor view as root, so the content layout must already be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgActivity_ViewBinding(final MsgActivity target, View source) {
        this.target = target;

        // Each of the five count labels is bound to its own field, matching the five tabs in the
        // arrays built at the end.
        target.tvMessageCount = Utils.f(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
        target.tvLikeCount = Utils.f(source, com.galtavia.ireader.R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        target.tvCommunityCount = Utils.f(source, com.galtavia.ireader.R.id.tv_community_count, "field 'tvCommunityCount'", TextView.class);
        target.tvOfficialCount = Utils.f(source, com.galtavia.ireader.R.id.tv_official_count, "field 'tvOfficialCount'", TextView.class);
        target.tvFeedbackCount = Utils.f(source, com.galtavia.ireader.R.id.tv_feedback_count, "field 'tvFeedbackCount'", TextView.class);
        target.viewPager = Utils.f(source, com.galtavia.ireader.R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.mFreshView = Utils.f(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        bookView = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_book, "method 'onClick'");
        // All six views pass the clicked view to the same onClick, so the activity must tell them
        // apart by that view. Adding one means adding a field here and its removal in unbind.
        bookView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        likeView = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_like, "method 'onClick'");
        likeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        communityView = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_community, "method 'onClick'");
        communityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        officialView = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_official, "method 'onClick'");
        officialView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        feedbackView = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_feedback, "method 'onClick'");
        feedbackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The clear view shares the onClick handler but has no entry in the arrays below, so array
        // indices still run only over the five tab views.
        clearView = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_clear, "method 'onClick'");
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The order here fixes each tab's index: book 0, like 1, community 2, official 3, feedback
        // 4. The label array below uses the same order, and changing one without the other pairs
        // an icon with the wrong label.
        target.mTabViews = Utils.j(new ModeImageView[]{
                Utils.f(source, com.galtavia.ireader.R.id.iv_book, "field 'mTabViews'", ModeImageView.class),
                Utils.f(source, com.galtavia.ireader.R.id.iv_like, "field 'mTabViews'", ModeImageView.class),
                Utils.f(source, com.galtavia.ireader.R.id.iv_community, "field 'mTabViews'", ModeImageView.class),
                Utils.f(source, com.galtavia.ireader.R.id.iv_official, "field 'mTabViews'", ModeImageView.class),
                Utils.f(source, com.galtavia.ireader.R.id.iv_feedback, "field 'mTabViews'", ModeImageView.class)});
        target.mTvTabs = Utils.j(new TextView[]{
                Utils.f(source, com.galtavia.ireader.R.id.tv_book, "field 'mTvTabs'", TextView.class),
                Utils.f(source, com.galtavia.ireader.R.id.tv_like, "field 'mTvTabs'", TextView.class),
                Utils.f(source, com.galtavia.ireader.R.id.tv_community, "field 'mTvTabs'", TextView.class),
                Utils.f(source, com.galtavia.ireader.R.id.tv_official, "field 'mTvTabs'", TextView.class),
                Utils.f(source, com.galtavia.ireader.R.id.tv_feedback, "field 'mTvTabs'", TextView.class)});
    }

    @CallSuper
    @Override
    public void unbind() {
        MsgActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null before anything else makes a second unbind throw instead of
        // calling methods on views already set to null.
        this.target = null;

        target.tvMessageCount = null;
        target.tvLikeCount = null;
        target.tvCommunityCount = null;
        target.tvOfficialCount = null;
        target.tvFeedbackCount = null;
        target.viewPager = null;
        target.mFreshView = null;
        target.mTabViews = null;
        target.mTvTabs = null;

        // Removing each listener drops the anonymous class that captured the activity, so the
        // retained views no longer hold the activity.
        bookView.setOnClickListener(null);
        bookView = null;

        likeView.setOnClickListener(null);
        likeView = null;

        communityView.setOnClickListener(null);
        communityView = null;

        officialView.setOnClickListener(null);
        officialView = null;

        feedbackView.setOnClickListener(null);
        feedbackView = null;

        clearView.setOnClickListener(null);
        clearView = null;
    }
}
