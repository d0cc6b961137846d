package com.galtavia.libservice.ui.dialog;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * A popup attached to a view whose views are bound by ButterKnife when its content is set up: subclasses call
 * super.initPopupContent() and then use their bound fields. onDismissHook runs as it closes.
 */
public abstract class BaseAttachPopupView extends AttachPopupView {

    private Unbinder unbinder;

    public BaseAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @CallSuper
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        onDismissHook();
    }

    public void onDismissHook() {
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
