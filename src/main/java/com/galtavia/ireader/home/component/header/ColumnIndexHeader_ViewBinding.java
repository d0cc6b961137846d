/*
 * Butter Knife binding for ColumnIndexHeader: the constructor finds seventeen views by id, mixing
 * ids from the base and app R classes, and stores them in the header's fields. Six of them, the
 * sort, rank, young, update, latest and notice-more labels, also get a debouncing click listener.
 * All six listeners forward to the header's single onViewClicked, which receives the tapped view
 * to tell them apart. unbind nulls every field, then detaches the six listeners, and may be called
 * at most once.
 */
package com.galtavia.ireader.home.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.galtavia.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ColumnIndexHeader_ViewBinding implements Unbinder {
    private ColumnIndexHeader target;

    /**
     * Each clickable view is also kept here, because unbind nulls the header's fields first and
     * still needs these references to remove the listeners.
     */
    private View tvSortView;
    private View tvRankView;
    private View tvYoungView;
    private View tvUpdateView;
    private View tvLatestView;
    private View tvNoticeMoreView;

    @UiThread
    public ColumnIndexHeader_ViewBinding(ColumnIndexHeader target) {
        // Searches the header's own view tree.
        this(target, target);
    }

    @UiThread
    public ColumnIndexHeader_ViewBinding(final ColumnIndexHeader target, View source) {
        // The anonymous listeners capture the final parameter, so they keep the header reachable
        // until unbind removes them.
        this.target = target;

        // The three Banner fields take ids from different R classes; a missing or mistyped view
        // throws here.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mBanner2 = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.banner2, "field 'mBanner2'", Banner.class);
        target.mNotice = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.notice, "field 'mNotice'", Banner.class);
        target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // One scratch variable is reused for each of the six clickable views: found, cast into its
        // field, remembered for unbind, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
        target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
        tvSortView = view;
        // Debounced, so a rapid second tap is dropped instead of reaching the header twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onViewClicked'");
        target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
        tvRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_young, "field 'tvYoung' and method 'onViewClicked'");
        target.tvYoung = Utils.castView(view, R.id.tv_young, "field 'tvYoung'", TextView.class);
        tvYoungView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        tvUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_latest, "field 'tvLatest' and method 'onViewClicked'");
        target.tvLatest = Utils.castView(view, R.id.tv_latest, "field 'tvLatest'", TextView.class);
        tvLatestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the other five clickable ids, this one comes from the app's R class.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_notice_more, "field 'tvNoticeMore' and method 'onViewClicked'");
        target.tvNoticeMore = Utils.castView(view, com.galtavia.ireader.R.id.tv_notice_more, "field 'tvNoticeMore'", TextView.class);
        tvNoticeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are bound without listeners.
        target.relistTitleCtv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.reList_title_ctv, "field 'relistTitleCtv'", CommonTextView.class);
        target.editTitleCtv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.edit_title_ctv, "field 'editTitleCtv'", CommonTextView.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.relistLl = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.relist_ll, "field 'relistLl'", LinearLayout.class);
        target.editlistLl = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.editlist_ll, "field 'editlistLl'", LinearLayout.class);
        // Bound as a plain View with no type check.
        target.line = Utils.findRequiredView(source, com.galtavia.ireader.R.id.line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnIndexHeader target = this.target;
        // A second call throws here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared first; the listeners below are then reached through the saved view
        // references, not through these fields.
        target.mBanner = null;
        target.mBanner2 = null;
        target.mNotice = null;
        target.rlNotice = null;
        target.llContent = null;
        target.tvSort = null;
        target.tvRank = null;
        target.tvYoung = null;
        target.tvUpdate = null;
        target.tvLatest = null;
        target.tvNoticeMore = null;
        target.relistTitleCtv = null;
        target.editTitleCtv = null;
        target.mMagicIndicator = null;
        target.relistLl = null;
        target.editlistLl = null;
        target.line = null;
        // Removing each listener stops later taps from reaching a header whose fields are now
        // null.
        tvSortView.setOnClickListener(null);
        tvSortView = null;
        tvRankView.setOnClickListener(null);
        tvRankView = null;
        tvYoungView.setOnClickListener(null);
        tvYoungView = null;
        tvUpdateView.setOnClickListener(null);
        tvUpdateView = null;
        tvLatestView.setOnClickListener(null);
        tvLatestView = null;
        tvNoticeMoreView.setOnClickListener(null);
        tvNoticeMoreView = null;
    }
}
