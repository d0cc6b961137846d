package com.galtavia.libservice.ui.dialog;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * A centred popup whose views are bound by ButterKnife when its content is set up: subclasses call
 * super.initPopupContent() and then use their bound fields.
 */
public abstract class BaseCenterPopupView extends CenterPopupView {

    private Unbinder unbinder;

    public BaseCenterPopupView(@NonNull Context context) {
        super(context);
    }

    @CallSuper
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
