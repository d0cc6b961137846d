package com.galtavia.libbase.core.lifecycle;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

/**
 * Binds a stream to a view's lifecycle: what starts while attached ends at the detach.
 */
public class LifecycleUtils {

    public static <T> LifecycleTransformer<T> bindLifecycle(Observable<LifecycleEvent> lifecycle) {
        return RxLifecycle.bind(lifecycle, event -> {
            if (event == LifecycleEvent.ATTACH) {
                return LifecycleEvent.DETACH;
            }
            throw new OutsideLifecycleException("Cannot bind to a view's lifecycle once it is detached.");
        });
    }
}
