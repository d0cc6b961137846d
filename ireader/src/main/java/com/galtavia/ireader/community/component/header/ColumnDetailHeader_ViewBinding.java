/*
 * Connects ColumnDetailHeader's annotated fields and click handler to views found under a source
 * view, with Butter Knife's helper methods. The constructor looks up each required view, casts it
 * to the field's type and, for clickable ones, installs a debouncing listener that sends the click
 * to target.onClick. Every view that gets a listener is also kept in a field so that unbind can
 * detach it. unbind clears all target fields and listeners and may run only once.
 */
package com.galtavia.ireader.community.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.ireader.community.component.FollowButton;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.component.rich.RichText;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ColumnDetailHeader_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null value is what marks the bindings as already cleared.
     */
    private ColumnDetailHeader target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View followView;
    private View columnView;
    private View rewardView;
    private View latestView;
    private View earlyView;
    private View giftView;
    private View hotView;
    private View hurryView;

    /**
     * Uses the header itself as the root to search for its child views.
     */
    @UiThread
    public ColumnDetailHeader_ViewBinding(ColumnDetailHeader target) {
        this(target, target);
    }

    @UiThread
    public ColumnDetailHeader_ViewBinding(final ColumnDetailHeader target, View source) {
        this.target = target;

        // Each required lookup fails with the given field description when the id is missing or
        // the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_head, "field 'ivHead'", HeaderView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view;
        // Found once and used twice: it is cast into the field and also given the click handler.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.view_follow, "field 'viewFollow' and method 'onClick'");
        target.viewFollow = Utils.castView(view, com.galtavia.ireader.R.id.view_follow, "field 'viewFollow'", FollowButton.class);
        followView = view;
        // The debouncing listener drops a second click that arrives right after the first, so one
        // tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivEdit = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.tvColumn = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_column, "field 'tvColumn'", TextView.class);
        target.tvColumnInfo = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_column_info, "field 'tvColumnInfo'", TextView.class);
        target.richText = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.webView, "field 'richText'", RichText.class);
        target.ivAuthor = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_author, "field 'ivAuthor'", HeaderView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.rvReward = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rvReward, "field 'rvReward'", MyRecyclerView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.llRelation = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_relation, "field 'llRelation'", LinearLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.rlBg = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_column, "field 'rlColumn' and method 'onClick'");
        target.rlColumn = Utils.castView(view, com.galtavia.ireader.R.id.rl_column, "field 'rlColumn'", RelativeLayout.class);
        columnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_reward, "field 'tvReward' and method 'onClick'");
        target.tvReward = Utils.castView(view, com.galtavia.ireader.R.id.tv_reward, "field 'tvReward'", TextView.class);
        rewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_gift, "field 'tvGift' and method 'onClick'");
        target.tvGift = Utils.castView(view, com.galtavia.ireader.R.id.tv_gift, "field 'tvGift'", TextView.class);
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_hurry, "field 'tvHurry' and method 'onClick'");
        target.tvHurry = Utils.castView(view, com.galtavia.ireader.R.id.tv_hurry, "field 'tvHurry'", TextView.class);
        hurryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRewardCount = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_reward_count, "field 'tvRewardCount'", TextView.class);
        target.llToolBottom = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_tool_bottom, "field 'llToolBottom'", LinearLayout.class);
        // The three sort tabs have no fields of their own; they are bound here only for clicks and
        // again below as members of the buttons list.
        view = Utils.findRequiredView(source, R.id.tv_latest, "method 'onClick'");
        latestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_early, "method 'onClick'");
        earlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_hot, "method 'onClick'");
        hotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list keeps the order latest, early, hot, which the header's index logic depends on;
        // listFilteringNull leaves out any null entries.
        target.buttons = Utils.listFilteringNull(Utils.findRequiredViewAsType(source,
                R.id.tv_latest, "field 'buttons'", TextView.class),
                Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_early, "field 'buttons'", TextView.class),
                Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_hot, "field 'buttons'", TextView.class));
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local variable so the fields can be cleared after this.target is set to
        // null.
        ColumnDetailHeader target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvTime = null;
        target.viewFollow = null;
        target.ivEdit = null;
        target.tvColumn = null;
        target.tvColumnInfo = null;
        target.richText = null;
        target.ivAuthor = null;
        target.tvAuthor = null;
        target.rvReward = null;
        target.tvCategory = null;
        target.llRelation = null;
        target.ivBg = null;
        target.rlBg = null;
        target.rlColumn = null;
        target.tvReward = null;
        target.tvGift = null;
        target.tvHurry = null;
        target.tvRewardCount = null;
        target.llToolBottom = null;
        target.buttons = null;

        // Detaching the listeners stops clicks from reaching the header after unbinding.
        followView.setOnClickListener(null);
        followView = null;
        columnView.setOnClickListener(null);
        columnView = null;
        rewardView.setOnClickListener(null);
        rewardView = null;
        giftView.setOnClickListener(null);
        giftView = null;
        hurryView.setOnClickListener(null);
        hurryView = null;
        latestView.setOnClickListener(null);
        latestView = null;
        earlyView.setOnClickListener(null);
        earlyView = null;
        hotView.setOnClickListener(null);
        hotView = null;
    }
}
