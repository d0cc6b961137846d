/*
 * Binds the feedback details screen's views into the target activity. bind finds each view by id
 * in the source, casts it to the field's type and stores it on the target, then wires the back
 * button to the activity's onClick. bind has to run before the activity reads any of these fields.
 * unbind sets the same fourteen fields back to null so the target no longer references the views.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class FeedbackDetailsActivity$$ViewBinder<T extends com.galtavia.activity.my.FeedbackDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is stored in its field straight
        // after it is found.
        View view;
        // The quoted description only feeds the error text that findRequiredView raises when the
        // id is absent from the layout, so a missing view fails here instead of leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
        // castView converts the found View to the declared field type, so a layout whose view type
        // does not match that field fails at bind time.
        target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
        view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right'");
        target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
        view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
        target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.r_list, "field 'rList'");
        target.rList = finder.castView(view, R.id.r_list, "field 'rList'");
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = finder.castView(view, R.id.rl, "field 'rl'");
        view = finder.findRequiredView(source, R.id.cl, "field 'cl'");
        target.cl = finder.castView(view, R.id.cl, "field 'cl'");
        view = finder.findRequiredView(source, R.id.tv_name_1, "field 'tvName1'");
        target.tvName1 = finder.castView(view, R.id.tv_name_1, "field 'tvName1'");
        view = finder.findRequiredView(source, R.id.tv_time_1, "field 'tvTime1'");
        target.tvTime1 = finder.castView(view, R.id.tv_time_1, "field 'tvTime1'");
        view = finder.findRequiredView(source, R.id.tv_content_1, "field 'tvContent1'");
        target.tvContent1 = finder.castView(view, R.id.tv_content_1, "field 'tvContent1'");
        view = finder.findRequiredView(source, R.id.cl_1, "field 'cl1'");
        target.cl1 = finder.castView(view, R.id.cl_1, "field 'cl1'");
        view = finder.findRequiredView(source, R.id.btn_feedback, "field 'btnFeedback'");
        target.btnFeedback = finder.castView(view, R.id.btn_feedback, "field 'btnFeedback'");
        // rl_back has no field on the activity; it is looked up only so a click listener can be
        // attached to it.
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        // A debouncing listener ignores further clicks that arrive in quick succession, so a
        // double tap on back calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared here; the listener attached to rl_back is left on that view.
        target.tv_title_txt = null;
        target.fl_title_right = null;
        target.tv_title_right_txt = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvContent = null;
        target.rList = null;
        target.rl = null;
        target.cl = null;
        target.tvName1 = null;
        target.tvTime1 = null;
        target.tvContent1 = null;
        target.cl1 = null;
        target.btnFeedback = null;
    }
}
