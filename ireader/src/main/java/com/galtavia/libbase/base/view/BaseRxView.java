/*
 * Gives a custom view RxJava lifecycle binding: window attach and detach are pushed into a
 * replaying lifecycle stream, and subclasses can push their own events into a separate
 * non-replaying stream. Transformers from the bind methods end an observable when the matching
 * lifecycle or custom event arrives. Both subjects are created in initBinding, which BaseView
 * calls from its constructor, so every bind method works once construction returns.
 */
package com.galtavia.libbase.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import com.galtavia.libbase.core.lifecycle.LifecycleUtils;
import com.galtavia.libbase.core.lifecycle.LifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseRxView extends BaseView implements LifecycleProvider<LifecycleEvent> {
    /**
     * No initializer here: initBinding assigns these fields while BaseView's constructor runs, and
     * Java would run a field initializer after that and overwrite the value.
     */
    private BehaviorSubject<LifecycleEvent> lifecycleSubject;
    private PublishSubject<Object> eventSubject;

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
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return LifecycleUtils.bindLifecycle(lifecycleSubject);
    }

    @Override
    protected void initBinding() {
        super.initBinding();

        lifecycleSubject = BehaviorSubject.create();
        eventSubject = PublishSubject.create();
    }

    @CheckResult
    protected final <T> LifecycleTransformer<T> bindEvent(@NonNull Object event) {
        return RxLifecycle.bindUntilEvent(eventSubject, event);
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull LifecycleEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilAttach() {
        return bindUntilEvent(LifecycleEvent.ATTACH);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilDetach() {
        return bindUntilEvent(LifecycleEvent.DETACH);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Emitted after BaseView has run its first-time init hooks, so a stream bound with
        // bindUntilAttach inside those hooks ends right here.
        lifecycleSubject.onNext(LifecycleEvent.ATTACH);

    }

    @Override
    protected void onDetachedFromWindow() {
        // Sent before super so DETACH-bound streams end while the view is still attached.
        lifecycleSubject.onNext(LifecycleEvent.DETACH);
        super.onDetachedFromWindow();
    }


    protected final void emitEvent(@NonNull Object event) {
        eventSubject.onNext(event);
    }

    @CheckResult
    @NonNull
    @Override
    public final Observable<LifecycleEvent> lifecycle() {
        // hide() keeps callers from casting back to the subject and pushing events into it.
        return lifecycleSubject.hide();
    }
}
