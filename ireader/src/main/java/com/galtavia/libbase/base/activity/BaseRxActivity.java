package com.galtavia.libbase.base.activity;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.PublishSubject;

/**
 * The bindToX transformers end a stream at the activity's real lifecycle event (the
 * RxAppCompatActivity lifecycle); publishEvent feeds a stream of the activity's own events.
 */
public abstract class BaseRxActivity extends BaseActivity {

    /**
     * This is null until initBase. Create bindings and publish events only after that.
     */
    private PublishSubject<Object> eventSubject;

    /**
     * Bind stream until onCreate
     *
     * @param <T> Type emitted from stream
     * @return Transformer that binds stream to life cycle
     */
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToCreate() {
        return bindUntilEvent(ActivityEvent.CREATE);
    }

    /**
     * Bind stream until onDestroy
     *
     * @param <T> Type emitted from stream
     * @return Transformer that binds stream to life cycle
     */
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * Bind stream until onPause
     *
     * @param <T> Type emitted from stream
     * @return Transformer that binds stream to life cycle
     */
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToPause() {
        return bindUntilEvent(ActivityEvent.PAUSE);
    }

    /**
     * Bind stream until onResume
     *
     * @param <T> Type emitted from stream
     * @return Transformer that binds stream to life cycle
     */
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToResume() {
        return bindUntilEvent(ActivityEvent.RESUME);
    }

    /**
     * Bind stream until onStart
     *
     * @param <T> Type emitted from stream
     * @return Transformer that binds stream to life cycle
     */
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToStart() {
        return bindUntilEvent(ActivityEvent.START);
    }

    /**
     * Bind stream until onStop
     *
     * @param <T> Type emitted from stream
     * @return Transformer that binds stream to life cycle
     */
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToStop() {
        return bindUntilEvent(ActivityEvent.STOP);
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
        eventSubject = PublishSubject.create();
    }
}
