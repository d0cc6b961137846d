/*
 * Butter Knife binding for the bind screen: the constructor finds seven views under a root view
 * and stores them in the activity's fields. It also gives the left icon, request and bind views
 * debouncing click listeners, all of which forward to onViewClicked. unbind undoes this once.
 */
package com.galtavia.libservice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.R;
import com.galtavia.libservice.component.ClearEditText;

/**
 * Holds the target and the three clickable views until unbind releases them.
 */
public class BindThirdActivity_ViewBinding implements Unbinder {
    private BindThirdActivity target;

    private View ivLeftView;
    private View tvRequestView;
    private View tvBindView;

    /**
     * Uses the window's decor view as the root for every view lookup.
     */
    @UiThread
    public BindThirdActivity_ViewBinding(BindThirdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindThirdActivity_ViewBinding(final BindThirdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description text names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ModeImageView.class);
        // Saved so unbind can detach the click listener later.
        ivLeftView = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onViewClicked'");
        target.tvRequest = Utils.castView(view, R.id.tv_request, "field 'tvRequest'", TextView.class);
        tvRequestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        tvBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clearing target first makes a second call throw instead of nulling fields twice. The
     * activity's seven view fields and the three click listeners are then released.
     */
    @Override
    @CallSuper
    public void unbind() {
        BindThirdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeft = null;
        target.ivHead = null;
        target.tvName = null;
        target.etPhone = null;
        target.etPhoneCode = null;
        target.tvRequest = null;
        target.tvBind = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvRequestView.setOnClickListener(null);
        tvRequestView = null;
        tvBindView.setOnClickListener(null);
        tvBindView = null;
    }
}
