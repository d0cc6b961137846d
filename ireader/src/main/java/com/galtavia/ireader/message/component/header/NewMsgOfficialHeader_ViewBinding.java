package com.galtavia.ireader.message.component.header;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

/**
 * The R import is com.galtavia.R, so tv_count resolves there. Every other ID is qualified with
 * com.galtavia.ireader.R, and both must match the header's annotations.
 */
public class NewMsgOfficialHeader_ViewBinding implements Unbinder {
    private NewMsgOfficialHeader target;

    private View commentClickView;
    private View stationClickView;

    @UiThread
    public NewMsgOfficialHeader_ViewBinding(NewMsgOfficialHeader target) {
        this(target, target);
    }

    @UiThread
    public NewMsgOfficialHeader_ViewBinding(final NewMsgOfficialHeader target, View source) {
        this.target = target;

        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.doutNoticeComment = Utils.findRequiredView(source, com.galtavia.ireader.R.id.dout_notice_comment, "field 'doutNoticeComment'");
        // findRequiredView throws if the layout lacks the view. The message names the field and
        // the onClick method that need it.
        View commentClickView = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_notice_comment, "field 'rlNoticeComment' and method 'onClick'");
        target.rlNoticeComment = Utils.castView(commentClickView, com.galtavia.ireader.R.id.rl_notice_comment, "field 'rlNoticeComment'", RelativeLayout.class);
        this.commentClickView = commentClickView;
        // Debouncing drops a rapid repeat tap, so one tap can't switch tabs or notify the listener
        // twice.
        commentClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNoticeComment = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_notice_comment, "field 'tvNoticeComment'", TextView.class);
        // The same view is bound here and again as mTvTabs[0].
        target.tvNoticeStation = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_notice_station, "field 'tvNoticeStation'", TextView.class);
        target.doutNoticeStation = Utils.findRequiredView(source, com.galtavia.ireader.R.id.dout_notice_station, "field 'doutNoticeStation'");
        View stationClickView = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_notice_station, "field 'rlNoticeStation' and method 'onClick'");
        target.rlNoticeStation = Utils.castView(stationClickView, com.galtavia.ireader.R.id.rl_notice_station, "field 'rlNoticeStation'", RelativeLayout.class);
        this.stationClickView = stationClickView;
        stationClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // List order gives station index 0 and comment index 1. The header's tab logic depends on
        // this.
        target.mTvTabs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_notice_station, "field 'mTvTabs'", TextView.class),
                Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_notice_comment, "field 'mTvTabs'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMsgOfficialHeader target = this.target;
        // A second unbind throws before anything is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCount = null;
        target.doutNoticeComment = null;
        target.rlNoticeComment = null;
        target.tvNoticeComment = null;
        target.tvNoticeStation = null;
        target.doutNoticeStation = null;
        target.rlNoticeStation = null;

        target.mTvTabs = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture target.
        commentClickView.setOnClickListener(null);
        commentClickView = null;
        stationClickView.setOnClickListener(null);
        stationClickView = null;
    }
}
