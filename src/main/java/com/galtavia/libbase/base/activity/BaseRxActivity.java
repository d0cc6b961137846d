package com.galtavia.libbase.base.activity;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import b.o.a.c_2;
import b.o.a.f.a_2;

import d.a.g1.e_2;

/**
 * Streams can be bound to custom events that the activity publishes itself through publishEvent.
 */
public abstract class BaseRxActivity extends BaseActivity {

    /**
     * This is null until initBase. Create bindings and publish events only after that.
     */
    private e_2<Object> eventSubject;

    /**
     * Bind stream to the custom event stream until the given event is published
     *
     * @param event Event that ends the binding
     * @param <T>   Type emitted from stream
     * @return Transformer that binds stream to the event stream
     */
    protected <T> c_2<T> bindUntilEvent(Object event) {
        // A binding ends only when publishEvent is given an equal event. This class never
        // publishes lifecycle events itself.
        return b.o.a.e_2.c(eventSubject, event);
    }

    /**
     * Bind stream until onCreate
     *
     * @param <T> Type emitted from stream
     * @return Transformer that binds stream to life cycle
     */
    @NonNull
    @CheckResult
    public final <T> c_2<T> bindToCreate() {
        // This ends only when a subclass publishes the matching event. Being in the real lifecycle
        // state does not end it.
        return bindUntilEvent(a_2.CREATE);
    }

    /**
     * Bind stream until onDestroy
     *
     * @param <T> Type emitted from stream
     * @return Transformer that binds stream to life cycle
     */
    @NonNull
    @CheckResult
    public final <T> c_2<T> bindToDestroy() {
        return bindUntilEvent(a_2.DESTROY);
    }

    /**
     * Bind stream until onPause
     *
     * @param <T> Type emitted from stream
     * @return Transformer that binds stream to life cycle
     */
    @NonNull
    @CheckResult
    public final <T> c_2<T> bindToPause() {
        return bindUntilEvent(a_2.PAUSE);
    }

    /**
     * Bind stream until onResume
     *
     * @param <T> Type emitted from stream
     * @return Transformer that binds stream to life cycle
     */
    @NonNull
    @CheckResult
    public final <T> c_2<T> bindToResume() {
        return bindUntilEvent(a_2.RESUME);
    }

    /**
     * Bind stream until onStart
     *
     * @param <T> Type emitted from stream
     * @return Transformer that binds stream to life cycle
     */
    @NonNull
    @CheckResult
    public final <T> c_2<T> bindToStart() {
        return bindUntilEvent(a_2.START);
    }

    /**
     * Bind stream until onStop
     *
     * @param <T> Type emitted from stream
     * @return Transformer that binds stream to life cycle
     */
    @NonNull
    @CheckResult
    public final <T> c_2<T> bindToStop() {
        return bindUntilEvent(a_2.STOP);
    }

    /**
     * Throws if called before initBase, because the event stream does not exist yet.
     */
    protected void publishEvent(Object event) {
        eventSubject.onNext(event);
    }

    @Override
    protected void initBase() {
        super.initBase();
        // This runs before BasePresenterActivity builds its presenter, since that override calls
        // super first. The presenter can therefore bind and publish from its onCreate.
        eventSubject = e_2.n8();
    }
}
