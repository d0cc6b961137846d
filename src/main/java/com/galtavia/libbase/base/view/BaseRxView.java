package com.galtavia.libbase.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.o.a.b_2;
import b.o.a.c_2;

import com.galtavia.libbase.core.lifecycle.LifecycleUtils;
import com.galtavia.libbase.core.lifecycle.LifecycleEvent;

import d.a.b0;

public abstract class BaseRxView extends BaseView implements b_2<LifecycleEvent> {
    private d.a.g1.b_2<LifecycleEvent> lifecycleSubject;
    private d.a.g1.e_2<Object> eventSubject;

    public BaseRxView(@NonNull Context context) {
        super(context);
    }

    public BaseRxView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRxView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> c_2<T> F2() {
        return LifecycleUtils.bindLifecycle(lifecycleSubject);
    }

    @Override
    protected void initBinding() {
        super.initBinding();

        lifecycleSubject = d.a.g1.b_2.n8();
        eventSubject = d.a.g1.e_2.n8();
    }

    @CheckResult
    protected final <T> c_2<T> bindEvent(@NonNull Object event) {
        return b.o.a.e_2.c(eventSubject, event);
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> c_2<T> w5(@NonNull LifecycleEvent event) {
        return b.o.a.e_2.c(lifecycleSubject, event);
    }

    @CheckResult
    @NonNull
    public final <T> c_2<T> bindUntilAttach() {
        return w5(LifecycleEvent.ATTACH);
    }

    @CheckResult
    @NonNull
    public final <T> c_2<T> bindUntilDetach() {
        return w5(LifecycleEvent.DETACH);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleSubject.onNext(LifecycleEvent.ATTACH);

    }

    @Override
    protected void onDetachedFromWindow() {
        lifecycleSubject.onNext(LifecycleEvent.DETACH);
        super.onDetachedFromWindow();
    }


    protected final void emitEvent(@NonNull Object event) {
        eventSubject.onNext(event);
    }

    @CheckResult
    @NonNull
    @Override
    public final b0<LifecycleEvent> p1() {
        return lifecycleSubject.b3();
    }
}
