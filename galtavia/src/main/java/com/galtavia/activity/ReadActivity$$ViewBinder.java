/*
 * Connects a ReadActivity to its layout. bind looks up three layout containers by resource id and
 * stores them in the activity's fields. It also routes clicks from five views to the single
 * onClick method, which switches on the view id, and unbind clears the three fields again. Every
 * lookup here is required, so the activity's content view must already exist when bind runs.
 */
package com.galtavia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class ReadActivity$$ViewBinder<T extends ReadActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted text names the
        // field in that error; castView reports a view of the wrong type the same way.
        view = finder.findRequiredView(source, R.id.readlayout, "field 'readlayout'");
        target.readlayout = finder.castView(view, R.id.readlayout, "field 'readlayout'");
        view = finder.findRequiredView(source, R.id.rl_top, "field 'rl_top'");
        target.rl_top = finder.castView(view, R.id.rl_top, "field 'rl_top'");
        view = finder.findRequiredView(source, R.id.read_rl_bottom_menu, "field 'read_rl_bottom_menu'");
        target.read_rl_bottom_menu = finder.castView(view, R.id.read_rl_bottom_menu, "field 'read_rl_bottom_menu'");
        view = finder.findRequiredView(source, R.id.fl_back, "method 'onClick'");
        // The debouncing listener drops a repeat click that arrives before the reset from the
        // previous click has run, so a quick double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.view_center, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.view_pre, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.view_next, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.read_tv_category, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the three fields are cleared; the click listeners stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.readlayout = null;
        target.rl_top = null;
        target.read_rl_bottom_menu = null;
    }
}
