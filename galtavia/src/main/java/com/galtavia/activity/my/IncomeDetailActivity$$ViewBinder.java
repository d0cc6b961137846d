/*
 * Binds the income detail screen's views into the target activity. bind finds each view by id,
 * casts it to the field's type and stores it on the target. It also attaches debouncing click
 * listeners that forward to onClick for two views: the title-right area, which is bound both as a
 * field and as a click target, and the back button, which has no field. unbind clears the nine
 * fields again but leaves the listeners on the views.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class IncomeDetailActivity$$ViewBinder<T extends com.galtavia.activity.my.IncomeDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
        target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
        // The description names both the field and the method, because this id is used for a field
        // and for a click handler.
        view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
        target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
        // This listener is attached right after the field is assigned, while view still refers to
        // fl_title_right and before view is reused for the next lookup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
        target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
        view = finder.findRequiredView(source, R.id.tv_total_dingyue, "field 'tv_total_dingyue'");
        target.tv_total_dingyue = finder.castView(view, R.id.tv_total_dingyue, "field 'tv_total_dingyue'");
        view = finder.findRequiredView(source, R.id.tv_total_jiangli, "field 'tv_total_jiangli'");
        target.tv_total_jiangli = finder.castView(view, R.id.tv_total_jiangli, "field 'tv_total_jiangli'");
        view = finder.findRequiredView(source, R.id.tv_total_cuigeng, "field 'tv_total_cuigeng'");
        target.tv_total_cuigeng = finder.castView(view, R.id.tv_total_cuigeng, "field 'tv_total_cuigeng'");
        view = finder.findRequiredView(source, R.id.tv_total_dashang, "field 'tv_total_dashang'");
        target.tv_total_dashang = finder.castView(view, R.id.tv_total_dashang, "field 'tv_total_dashang'");
        view = finder.findRequiredView(source, R.id.tv_pre_month, "field 'tv_pre_month'");
        target.tv_pre_month = finder.castView(view, R.id.tv_pre_month, "field 'tv_pre_month'");
        view = finder.findRequiredView(source, R.id.tv_this_month, "field 'tv_this_month'");
        target.tv_this_month = finder.castView(view, R.id.tv_this_month, "field 'tv_this_month'");
        // rl_back is found only so that clicks on it reach onClick, where it closes the screen.
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the nine bound fields are cleared; rl_back never had a field.
        target.tv_title_txt = null;
        target.fl_title_right = null;
        target.tv_title_right_txt = null;
        target.tv_total_dingyue = null;
        target.tv_total_jiangli = null;
        target.tv_total_cuigeng = null;
        target.tv_total_dashang = null;
        target.tv_pre_month = null;
        target.tv_this_month = null;
    }
}
