/*
 * Connects a RegisterActivity to its layout. bind fills nine view fields by resource id and sends
 * clicks from four views to the activity's single onClick, which tells them apart by id; unbind
 * nulls those nine fields. Two views, the get-code text and the service text, serve as both a
 * field and a click source, so one lookup feeds both the cast and the listener.
 */
package com.galtavia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required: a missing id throws, and the quoted text names the field in the
        // message.
        view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
        target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
        view = finder.findRequiredView(source, R.id.et_reg_phone, "field 'et_reg_phone'");
        target.et_reg_phone = finder.castView(view, R.id.et_reg_phone, "field 'et_reg_phone'");
        view = finder.findRequiredView(source, R.id.et_reg_code, "field 'et_reg_code'");
        target.et_reg_code = finder.castView(view, R.id.et_reg_code, "field 'et_reg_code'");
        view = finder.findRequiredView(source, R.id.et_reg_pwd, "field 'et_reg_pwd'");
        target.et_reg_pwd = finder.castView(view, R.id.et_reg_pwd, "field 'et_reg_pwd'");
        // The description names both uses because this one view is cast into a field and also
        // given a click listener.
        view = finder.findRequiredView(source, R.id.tv_reg_get_code, "field 'tv_reg_get_code' and method 'onClick'");
        target.tv_reg_get_code = finder.castView(view, R.id.tv_reg_get_code, "field 'tv_reg_get_code'");
        // Debouncing drops a repeat click that arrives before the previous click's reset has run,
        // which keeps a quick double tap from sending two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cb_look_pwd, "field 'cb_look_pwd'");
        target.cb_look_pwd = finder.castView(view, R.id.cb_look_pwd, "field 'cb_look_pwd'");
        // The field name here differs from the id, so the description quotes the field name
        // cbAgreement as it appears in the activity.
        view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
        target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
        view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
        target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_service, "field 'llService'");
        target.llService = finder.castView(view, R.id.ll_service, "field 'llService'");
        // The back and submit views are only click sources, so they get no field, and unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_reg_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The listeners are left on their views; only the field references are dropped.
     */
    @Override public void unbind(T target) {
        target.tv_title_txt = null;
        target.et_reg_phone = null;
        target.et_reg_code = null;
        target.et_reg_pwd = null;
        target.tv_reg_get_code = null;
        target.cb_look_pwd = null;
        target.cbAgreement = null;
        target.tvService = null;
        target.llService = null;
    }
}
